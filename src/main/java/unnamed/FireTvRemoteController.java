/*
 * Controls a TV over HTTP. The constructor builds an OkHttpClient, loads a saved client token from
 * shared preferences, and posts to the /apps/FireTVRemote path on port 8009. After that, actions
 * and keyboard text go to the HTTPS base URL on port 8080 with the token in X-Client-Token. Every
 * request is enqueued asynchronously, and callbacks handle the replies. retryPinRequest schedules
 * retries on a main-thread handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import d.i.v.a.controller.Device;

import org.json.JSONObject;

import java.security.SecureRandom;

import androidx.appcompat.app.AppCompatActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class FireTvRemoteController {
    private static final String TAG = "RemoteFireController";
    public final String baseUrl;
    public final short port = 8009;
    public final String apiPrefix = "";
    public final String pinPath = "/pin";
    public final String actionQuery = "?action=";
    public final String keyboardPath = "/keyboard";
    public final AppCompatActivity context;
    public final String appPath = "/apps/FireTVRemote";
    public final OkHttpClient httpClient;

    public final Handler mainHandler;
    public final Device device;
    public String authToken = "";
    /**
     * Volatile, so a write from one thread is visible to other threads without locking.
     */
    public volatile boolean isConnected;
    public volatile boolean isPairing;
    public String lastText = "";
    public ConnectionListener listener;
    public static final long[] RETRY_DELAYS_MS = {};

    public FireTvRemoteController(AppCompatActivity context, Device device) {
        this.context = context;
        this.device = device;
        // Port 8080 is written literally here; the port field is used only by launchApp.
        this.baseUrl = "https://" + device.getIp() + ":" + 8080;

        try {
            TrustManager[] trustAll = new TrustManager[]{new TrustManagerStub((byte) 3)};
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAll, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sc.getSocketFactory();
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAll[0]);
            // Every request from this client passes through a ClientInterceptor.
            clientBuilder.addInterceptor(new ClientInterceptor((byte) 0));

            this.httpClient = new OkHttpClient(clientBuilder);
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so construction fails outright.
            RuntimeException failure = new RuntimeException("Failed to create OkHttpClient", e);
            throw failure;
        }
        // Main-looper handler that retryPinRequest uses for delayed retries.
        this.mainHandler = new Handler(Looper.getMainLooper());

        // Creating a controller therefore contacts the device at once.
        loadSavedToken();
        launchApp(true);
    }

    public final void retryPinRequest(int attempt) {
        // Attempts 0 to 5 proceed; from 6 on, the method logs and gives up.
        if (attempt >= 6) {
            Log.e(TAG, "TV never answered on :8080 \u2014 no PIN shown");
            return;
        }
        Runnable retry = new RetryTask(this, attempt, (byte) 1);
        long delay = RETRY_DELAYS_MS[attempt];
        // A zero delay runs the retry at once on the calling thread. Any other delay posts it to
        // the main thread after that many milliseconds.
        if (delay == 0L) {
            retry.run();
        } else {
            mainHandler.postDelayed(retry, delay);
        }
    }

    public final void loadSavedToken() {
        // Reads the FireClientkey entry from the private FireTVPrefs file.
        SharedPreferences sp = context.getSharedPreferences("FireTVPrefs", Context.MODE_PRIVATE);
        String saved = sp.getString("FireClientkey", "");
        // Falls back to an empty string, so authToken is never null. An empty token means no
        // stored pairing.
        this.authToken = saved != null ? saved : "";
        if (authToken.length() > 0) {
            Log.d(TAG, "Loaded saved Fire TV token.");
        } else {
            Log.d(TAG, "No saved Fire TV token found, pairing required.");
        }
    }

    public final void sendKeyboardText(String text) {
        // lastText is updated before the request is sent, so a failed send of the same text is not
        // repeated.
        if (text.equals(lastText)) return;
        lastText = text;

        String url = baseUrl + apiPrefix + keyboardPath;

        // JSONObject.quote adds the quotes and escapes the text; say "hi" becomes { "text":"say
        // \"hi\"" }.
        String body = "{ \"text\":" + JSONObject.quote(text) + " }";
        MediaType jsonType = null;
        // The Content-Type header below is sent whether or not parsing succeeds.
        try {
            jsonType = MediaType.get("application/json");
        } catch (IllegalArgumentException e) {
            // sent without a media type
        }
        RequestBody requestBody = RequestBody.create(body, jsonType);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("POST", requestBody);
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("X-Api-Key", "");
        requestBuilder.header("X-Client-Token", authToken);

        Request req = requestBuilder.build();

        // Runs on OkHttp's dispatcher, so the method returns before the device replies, and
        // ActionCallback gets the response.
        new RealCall(this.httpClient, req, false).enqueue(new ActionCallback((byte) 3));
    }

    public final void sendAction(String action) {

        // The action is appended as given; action "home" yields baseUrl + "?action=home".
        String url = baseUrl + apiPrefix + actionQuery + action;

        // Build the POST request
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // The body is empty and has no media type, although the header declares JSON.
        requestBuilder.method("POST", RequestBody.create("", null));
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("X-Api-Key", "");
        requestBuilder.header("X-Client-Token", authToken);

        Request req = requestBuilder.build();

        new RealCall(httpClient, req, false).enqueue(new ActionCallback((byte) 3));
    }

    public final void launchApp(boolean isInitial) {
        // Uses plain http on port 8009 and sends no token headers, unlike the other requests.
        String url = "http://" + device.getIp() + ":" + port + appPath;

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("POST", RequestBody.create("", null));

        Request req = requestBuilder.build();

        // The result handler receives this controller and isInitial, so the response handling can
        // tell this launch apart from later ones.
        LaunchResultHandler resultHandler = new LaunchResultHandler((byte) 2, this, isInitial);

        new RealCall(httpClient, req, false).enqueue(new LaunchCallback(resultHandler, this, (byte) 12));
    }
}
