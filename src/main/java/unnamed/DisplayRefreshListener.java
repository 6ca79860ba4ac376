/*
 * Keeps two inherited fields current for the default display: the refresh interval in nanoseconds
 * and the latest Choreographer frame time. onStart registers for display changes and starts frame
 * callbacks. onDisplayChanged recomputes the interval, and doFrame records each frame time and
 * reschedules itself. onStop undoes all of it and resets both fields to a shared sentinel.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

public final class DisplayRefreshListener extends FrameReleaseBase implements Choreographer.FrameCallback {
    @Override
    public final void onStart(){
        displayManager.registerDisplayListener(this, HandlerUtil.createHandler());
        // Removing before posting keeps at most one pending callback if onStart runs twice.
        choreographer.removeFrameCallback(this);
        choreographer.postFrameCallback(this);

        Display display = displayManager.getDisplay(0);
        long interval;
        // A null display leaves the interval at the sentinel; at 60 Hz it is 1E09/60 =
        // 16666666.67, truncated by the cast to 16666666.
        if(display!=null) {
            // refresh interval in nanoseconds
            interval= (long)(1E09/ display.getRefreshRate());
        }else {
            LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            interval = -9223372036854775807L;
        }

        refreshIntervalNanos = interval;

    }

    @Override
    public final void onStop(){
        displayManager.unregisterDisplayListener(this);
        choreographer.removeFrameCallback(this);
        lastFrameTimeNanos = -9223372036854775807L;
        refreshIntervalNanos = -9223372036854775807L;
    }

    @Override
    public final void doFrame(long frameTimeNanos){
        lastFrameTimeNanos = frameTimeNanos;
        choreographer.removeFrameCallback(this);
        // The 500 ms delay samples frame time about twice a second instead of on every vsync.
        choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final void onDisplayChanged(int displayId){
        // Only display 0, the default display, restarts sampling and refreshes the interval; other
        // ids are ignored.
        if(displayId ==0) {
            choreographer.removeFrameCallback(this);
            choreographer.postFrameCallback(this);

            Display display = displayManager.getDisplay(0);
            long interval;
            if(display!=null) {
                interval= (long)(1E09/ display.getRefreshRate());
            }else {
                LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                interval = -9223372036854775807L;
            }

            refreshIntervalNanos = interval;
        }

    }

    public DisplayRefreshListener(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer,displayManager);

    }

}
