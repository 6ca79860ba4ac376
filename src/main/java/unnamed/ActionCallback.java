package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of a Fire TV remote request (kind 3: a key action or keyboard text): a refusal or an
 * unreachable TV is logged, the answer's body is released.
 */
public final class ActionCallback implements Callback {
    public final byte kind;

    public ActionCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e("RemoteFireController", "Request failed: " + call.request().url() + " " + e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            Log.e("RemoteFireController", "Request refused: " + call.request().url() + " " + response.code());
        }
        response.close();
    }
}
