/*
 * Turns playback events into three one-shot actions, each guarded by its own AtomicBoolean.
 * startedFlag gates playbackCallback, endedFlag gates stopper, and completedFlag gates the READY
 * command sent to controller. Which action an event triggers depends on source.state as read at
 * that moment. compareAndSet makes a racing second caller find the flag already set and do
 * nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Forwards playback state changes to the start/stop callbacks, each at most once. */
public final class PlaybackStateListener implements PlaybackStartListener, PlaybackEventListener, PlaybackStopListener {
    public final AdResponse source;
    public final PlaybackCallback playbackCallback;
    public final PlaybackController controller;
    public final StopCallback stopper;

    public final AtomicBoolean startedFlag = new AtomicBoolean();
    public final AtomicBoolean completedFlag = new AtomicBoolean();
    public final AtomicBoolean endedFlag = new AtomicBoolean();

    public PlaybackStateListener(AdResponse source, PlaybackCallback playbackCallback, PlaybackController controller, StopCallback stopper) {
        this.source = source;
        this.playbackCallback = playbackCallback;
        this.controller = controller;
        this.stopper = stopper;
    }

    @Override
    public synchronized void onStop() {
        int state = source.state;
        // Fires the start callback for any state other than 1, 3 or 4, for example state 0 or 2.
        if (state != 1 && state != 4 && state != 3) {
            if (startedFlag.compareAndSet(false, true)) {
                playbackCallback.fire();
            }
        }
    }

    @Override
    public void onStart() {
        if (source.state == 4 && startedFlag.compareAndSet(false, true)) {
            playbackCallback.fire();
        }
    }

    @Override
    public void onEvent(StateEvent event) {
        int state = source.state;
        if (state == 1) {
            if (event.ready) {
                if (startedFlag.compareAndSet(false, true)) {
                    playbackCallback.fire();
                }
            }
        } else if (state == 4) {
            // In state 4, a ready event fires the stop callback instead.
            if (event.ready) {
                if (endedFlag.compareAndSet(false, true)) {
                    stopper.fire();
                }
            }
        }
        if (event.ready) {
            if (completedFlag.compareAndSet(false, true)) {
                PlaybackController ctrl;
                // The READY command is sent once, whatever the state, while holding the
                // controller's monitor.
                synchronized (ctrl = controller) {
                    ctrl.dispatch(ControllerCommands.READY);
                }
            }
        }
    }

    @Override
    public void onReset() {}
}
