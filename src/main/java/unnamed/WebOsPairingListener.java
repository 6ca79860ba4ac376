/*
 * Handles text frames on a remote-control WebSocket, updating the shared WebOsRemoteClient and
 * launching follow-up work on the main dispatcher. Each message is parsed as JSON and then checked
 * against several independent cases in turn: PIN pairing, registration, a new client key, a
 * pointer socket path, replies to pending requests, and the launch point, input and power status
 * results. A failure during pairing is reported with a reason; binary frames and open events are
 * ignored.
 */
package unnamed;

import d.i.v.a.controller.Device;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class WebOsPairingListener
extends WebSocketListener {
    public final WebOsRemoteClient session;

    @Override
    public final void onMessage(WebSocket channel, String text) {
        WebOsRemoteClient session = this.session;
        Object parsed;
        try {
            parsed = new JSONObject(text);
        } catch (Throwable e) {
            // A parse failure becomes a Result.Failure, which the next line maps to null, so
            // malformed text is dropped silently.
            parsed = ResultKt.createFailure(e);
        }
        JSONObject message = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
        if (message == null) {
            return;
        }
        // A missing type or id reads as an empty string, so none of the id checks below match it.
        String type = message.optString("type", "");
        String id = message.optString("id", "");
        JSONObject payload = message.optJSONObject("payload");
        // A missing payload becomes an empty object, so every payload lookup below falls back to
        // its default.
        if (payload == null) {
            payload = new JSONObject();
        }
        if (Objects.equals(payload.optString("pairingType", ""), "PIN")) {
            // connecting stays true until a registered message or a failure clears it, and it
            // decides whether a pairing outcome is reported.
            session.connecting = true;
            session.eventSource.tryEmit(Unit.INSTANCE);
        }
        boolean registered = type.equals("registered");
        int inputIndex = 0;
        // The PIN check runs first, so a message carrying both a PIN pairing type and registered
        // sets connecting and then clears it, reporting success.
        if (registered) {
            if (session.connecting) {
                session.connecting = false;
                ClickFeedback.reportPairing("webos", null, true);
            }
            // The registered flag guards the device_connected event, so the event is logged only
            // while the flag is false.
            if (!session.registered) {
                session.registered = true;
                ClickFeedback.logEvent("device_connected", java.util.Collections.singletonMap("brand", "webos"));
            }
            CoroutineScope scope = session.scope;
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PointerSocketRequest(session, null, (byte) 0));
        }
        String clientKey = payload.optString("client-key", "");
        if (!isBlank(clientKey)) {
            session.clientKey = clientKey;
            Device device = session.device;
            // The key is stored under the device IP, so each device keeps its own key in
            // preferences.
            session.prefs.edit().putString("clientKey_" + device.getIp(), clientKey).apply();
            CoroutineScope scope = session.scope;
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PointerSocketRequest(session, null, (byte) 1));
        }
        if (id.startsWith("ptr_")) {
            String socketPath = payload.optString("socketPath", "");
            if (!isBlank(socketPath)) {
                // A repeated path with a socket already open is ignored instead of reconnecting.
                if (Objects.equals(session.lastMessage, socketPath) && session.inputSocket != null) {
                    return;
                }
                session.lastMessage = socketPath;
                WebSocket previous = session.inputSocket;
                if (previous != null) {
                    // The old input socket is closed with code 1001 before a new one is opened for
                    // the reported path.
                    previous.close(1001, "going away");
                }
                session.inputSocket = null;
                Request.Builder builder = new Request.Builder();
                builder.url(socketPath);
                Request request = builder.build();
                session.inputSocket = session.httpClient.newWebSocket(request, session.inputListener);
                // Returning here means a ptr_ reply that carries a socket path never completes a
                // pending request below.
                return;
            }
        }
        if (!isBlank(id)) {
            // remove makes each pending reply complete at most once; an unknown id finds nothing.
            CompletableDeferred reply = (CompletableDeferred) session.pendingRequests.remove(id);
            if (reply != null) {
                reply.complete(message);
            }
        }
        // These id checks run after the pending reply is completed, so a caller awaiting the same
        // id also receives the message.
        if (id.equals("get_launchpoints")) {
            JSONArray launchPoints = payload.optJSONArray("launchPoints");
            if (launchPoints != null) {
                ArrayList<LaunchPoint> points = new ArrayList<>();
                int length = launchPoints.length();
                for (int n = 0; n < length; n++) {
                    JSONObject entry = launchPoints.optJSONObject(n);
                    if (entry != null) {
                        String appId = entry.optString("id", "");
                        if (!isBlank(appId)) {
                            // Entries without an id are skipped; the title falls back to the id,
                            // and icon is null when absent.
                            String title = entry.optString("title", appId);
                            String icon = entry.optString("icon", null);
                            points.add(new LaunchPoint(appId, Objects.requireNonNull(title), icon));
                        }
                    }
                }
                CoroutineScope scope = session.scope;
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SessionListTask(session, points, null, (byte) 0));
            }
        }
        if (id.equals("get_inputs")) {
            JSONArray inputs = payload.optJSONArray("inputs");
            if (inputs != null) {
                ArrayList<InputSource> sources = new ArrayList<>();
                int length = inputs.length();
                for (; inputIndex < length; inputIndex++) {
                    JSONObject entry = inputs.optJSONObject(inputIndex);
                    if (entry != null) {
                        String inputId = entry.optString("id", "");
                        String label = entry.optString("label", "");
                        // An input is kept only when both its id and its label are non-blank.
                        if (!isBlank(inputId)) {
                            if (!isBlank(label)) {
                                sources.add(new InputSource(inputId, label));
                            }
                        }
                    }
                }
                CoroutineScope scope = session.scope;
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SessionListTask(session, sources, null, (byte) 1));
            }
        }
        if (id.equals("power_status")) {
            // A missing status is passed on as an empty string.
            String status = payload.optString("status", "");
            CoroutineScope scope = session.scope;
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SessionListTask(session, status, null, (byte) 11));
        }
    }

    @Override
    public final void onMessage(WebSocket channel, ByteString bytes) {
    }

    @Override
    public final void onOpen(WebSocket channel, Response response) {
    }

    @Override
    public final void onFailure(WebSocket channel, Throwable throwable, Response response) {
        // Only a failure while connecting is reported, with "timeout" for socket timeouts and
        // "network_changed" for every other error.
        if (this.session.connecting) {
            this.session.connecting = false;
            String reason = throwable instanceof SocketTimeoutException ? "timeout" : "network_changed";
            ClickFeedback.reportPairing("webos", reason, false);
        }
        throwable.printStackTrace();
    }

    private static boolean isBlank(String text) {
        // Whitespace-only text counts as blank; text must not be null.
        return text.trim().isEmpty();
    }

    public WebOsPairingListener(WebOsRemoteClient session) {
        this.session = session;
    }

}
