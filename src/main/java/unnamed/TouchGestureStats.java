/*
 * Accumulates counters and a path length from a stream of MotionEvents fed to recordEvent.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchGestureStats {
    public long downCount;
    public long moveCount;

    public double lastX;
    public double lastY;
    public double pathLength;

    public long upCount;
    public float downX;

    public float downY;
    public float rawDownX;

    public float rawDownY;
    public long cancelCount;

    public final void recordEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // A down event starts a new gesture: pathLength resets, and the last point, the local down
        // point and the raw down point are taken from this event.
        if (action == MotionEvent.ACTION_DOWN) {
            downCount++;
            pathLength = 0.0;
            lastX = motionEvent.getRawX();
            lastY = motionEvent.getRawY();
            downX = motionEvent.getX();
            downY = motionEvent.getY();
            rawDownX = motionEvent.getRawX();
            rawDownY = motionEvent.getRawY();
        } else if (action != MotionEvent.ACTION_MOVE) {
            // Up adds the final straight segment from the last point. Cancel is only counted, and
            // any other action value, pointer actions included, is ignored.
            if (action == MotionEvent.ACTION_UP) {
                upCount++;
                pathLength += Math.hypot(motionEvent.getRawX() - lastX, motionEvent.getRawY() - lastY);
                lastX = motionEvent.getRawX();
                lastY = motionEvent.getRawY();
            } else if (action == MotionEvent.ACTION_CANCEL) {
                cancelCount++;
            }
        } else {
            // Move counts the batched historical samples plus the current one, but adds only the
            // straight distance from the last point to the current one; going from (0,0) to (3,4)
            // adds 5.
            moveCount += motionEvent.getHistorySize() + 1;
            pathLength += Math.hypot(motionEvent.getRawX() - lastX, motionEvent.getRawY() - lastY);
            lastX = motionEvent.getRawX();
            lastY = motionEvent.getRawY();
        }
    }

}
