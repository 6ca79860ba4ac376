package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Answer of the Fire TV's request to start its remote app (kind 12), handed to the result handler. */
public final class LaunchCallback implements Callback {
    public final LaunchResultHandler handler;
    public final FireTvRemoteController controller;
    public final byte kind;

    public LaunchCallback(LaunchResultHandler handler, FireTvRemoteController controller, byte kind) {
        this.handler = handler;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        handler.onResult(false);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        boolean launched = response.isSuccessful();
        response.close();
        handler.onResult(launched);
    }
}
