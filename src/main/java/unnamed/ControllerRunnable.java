package unnamed;

import kotlin.Unit;

/**
 * A Philips controller task (kind 3): checks the stored credentials with a signed
 * GET /powerstate and tells the listener, on the main thread, what it found.
 */
public final class ControllerRunnable implements Action2 {
    public final PhilipsTvController controller;
    public final ControllerListener listener;
    public final byte kind;

    public ControllerRunnable(PhilipsTvController controller, ControllerListener listener, byte kind) {
        this.controller = controller;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PingResult result = controller.ping();
        String error = controller.lastError;
        controller.mainHandler.post(() -> {
            if (result == PingResult.OK) {
                listener.onPaired();
            } else if (result == PingResult.UNPAIRED) {
                listener.onError("The TV no longer recognises this app. Please pair again.");
            } else {
                listener.onError("Could not reach the TV. Check that it is on and on the same network." + (error == null ? "" : " (" + error + ")"));
            }
        });
        return Unit.INSTANCE;
    }
}
