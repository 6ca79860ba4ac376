package unnamed;

import android.util.Log;

import kotlin.Unit;

import org.json.JSONObject;

import unnamed.philips.RemoteKey;

/**
 * One Philips key press, queued on the controller's command lane at the given time: a signed
 * POST /input/key with {"key": name}; the outcome goes to the callback on the main thread.
 */
public final class ScheduledKeyEvent implements Action2 {
    public final long queuedAt;
    public final RemoteKey key;
    public final PhilipsTvController controller;
    public final CommandResultCallback callback;

    public ScheduledKeyEvent(long queuedAt, RemoteKey key, PhilipsTvController controller, CommandResultCallback callback) {
        this.queuedAt = queuedAt;
        this.key = key;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        try {
            JSONObject body = new JSONObject().put("key", key.jointSpaceName);
            PhilipsTvController.sendRequest(controller, "POST", "/input/key", body.toString(), "", "", 120);
            controller.mainHandler.post(callback::success);
        } catch (Exception e) {
            Log.w("PhilipsTVController", "key " + key.jointSpaceName + " failed", e);
            String message = PhilipsTvController.errorMessageFor(e);
            controller.mainHandler.post(() -> callback.fail(message));
        }
        return Unit.INSTANCE;
    }
}
