package unnamed;

import android.util.Log;

/**
 * What the Fire TV answered to the start of its remote app (kind 2): the remote counts as
 * connected once the TV answered and a key from an earlier pairing is saved.
 */
public final class LaunchResultHandler {
    public final byte kind;
    public final FireTvRemoteController controller;
    public final boolean isInitial;

    public LaunchResultHandler(byte kind, FireTvRemoteController controller, boolean isInitial) {
        this.kind = kind;
        this.controller = controller;
        this.isInitial = isInitial;
    }

    public final void onResult(boolean launched) {
        controller.isConnected = launched && controller.authToken.length() > 0;
        if (!launched) {
            Log.e("RemoteFireController", "Fire TV did not start its remote app (initial: " + isInitial + ")");
        }
    }
}
