/*
 * Declares one abstract hook taking a float value, a long time and a ry9 target.
 */
package unnamed;

public abstract class TimedFrameAction {
    public abstract void onFrame(float value, long time, ry9 target);
}
