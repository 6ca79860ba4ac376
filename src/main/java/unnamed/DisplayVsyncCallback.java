/*
 * Tracks vsync timing into the inherited frameTimeNanos and frameIntervalNanos fields through
 * Choreographer vsync callbacks. start registers a display listener on the main handler and posts
 * a callback. Each onVsync records the frame time and interval, then schedules a TaskDispatcher on
 * the handler 500 ms later. A change to the default display re-posts the callback, and stop undoes
 * all of it and resets both fields.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;
import android.view.Display;

public final class DisplayVsyncCallback extends FrameReleaseBase
        implements Choreographer.VsyncCallback {

    public final Handler handler;

    public DisplayVsyncCallback(
            Choreographer choreographer,
            DisplayManager displayManager
    ){
        super(choreographer, displayManager);
        handler = DefaultLocale.mainHandler();
    }

    /**
     * Registers for display changes and requests the next vsync callback.
     */
    @Override
    public final void start() {
        displayManager.registerDisplayListener(
                this, DefaultLocale.mainHandler());
        // Removing first leaves at most one pending vsync callback from this instance even if
        // start is called twice.
        choreographer.removeVsyncCallback(this);
        choreographer.postVsyncCallback(this);
    }

    /**
     * Stops any vsync callbacks registered by the instance.
     */
    @Override
    public final void stop() {
        displayManager.unregisterDisplayListener(this);
        handler.removeCallbacksAndMessages(null);
        choreographer.removeVsyncCallback(this);
        // Both fields go back to the value that onVsync also assigns when no interval can be
        // derived.
        frameTimeNanos = -9223372036854775807L;
        frameIntervalNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Only the default display triggers a re-post; changes to other display ids are ignored.
        if (displayId == Display.DEFAULT_DISPLAY) {
            handler.removeCallbacksAndMessages(null);
            choreographer.removeVsyncCallback(this);
            choreographer.postVsyncCallback(this);
        }
    }

    @Override
    public final void onVsync(Choreographer.FrameData frameData) {
        frameTimeNanos = frameData.getFrameTimeNanos();
        Choreographer.FrameTimeline[] frameTimelines = frameData.getFrameTimelines();
        // The interval is the gap between the first two expected presentation times, e.g.
        // 33,366,666 minus 16,683,333 gives 16,683,333 ns; fewer than two timelines or a zero gap
        // fall back to the unset value.
        if (frameTimelines.length >= 2L) {
            long currentFrameInterval = frameTimelines[1].getExpectedPresentationTimeNanos() -
                    frameTimelines[0].getExpectedPresentationTimeNanos();
            if (currentFrameInterval != 0L) {
                frameIntervalNanos = currentFrameInterval;
            } else {
                frameIntervalNanos = -9223372036854775807L;
            }
        } else {
            frameIntervalNanos = -9223372036854775807L;
        }

        // Clearing the handler first keeps only the newest delayed task pending, and stop clears
        // it the same way.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(
                new TaskDispatcher(this, (byte) 16),
                500);
    }
}
