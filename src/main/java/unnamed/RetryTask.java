package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

/**
 * One try (kind 1) at asking the Fire TV to show its pairing PIN on its REST port; a TV that does
 * not answer gets the next try through FireTvRemoteController.retryPinRequest.
 */
public final class RetryTask implements Runnable, Callback {
    public final FireTvRemoteController controller;
    public final int attempt;
    public final byte kind;

    public RetryTask(FireTvRemoteController controller, int attempt, byte kind) {
        this.controller = controller;
        this.attempt = attempt;
        this.kind = kind;
    }

    @Override
    public final void run() {
        controller.isPairing = true;
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(controller.baseUrl + controller.apiPrefix + controller.pinPath);
        requestBuilder.method("POST", RequestBody.create("", null));
        requestBuilder.header("X-Api-Key", "");
        new RealCall(controller.httpClient, requestBuilder.build(), false).enqueue(this);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        controller.mainHandler.post(() -> controller.retryPinRequest(attempt + 1));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        response.close();
    }
}
