package unnamed;

import d.i.v.a.controller.Device;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebOsPairingListener
extends SocketListener {
    public final WebOsSession session;

    @Override
    public final void onMessage(WebSocketChannel channel, String text) {
        WebOsSession session = this.session;
        Object parsed;
        // Text that is not a JSON object is dropped without any callback.
        try {
            parsed = new JSONObject(text);
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }
        JSONObject message = (JSONObject) (parsed instanceof ResultFailure ? null : parsed);
        if (message == null) {
            return;
        }
        // Absent fields default to empty strings and an empty payload, so the checks below never
        // see null.
        String type = message.optString("type", "");
        String id = message.optString("id", "");
        JSONObject payload = message.optJSONObject("payload");
        if (payload == null) {
            payload = new JSONObject();
        }
        // A PIN pairing prompt marks the session connected and emits an event.
        if (Checks.areEqual(payload.optString("pairingType", ""), "PIN")) {
            session.connected = true;
            session.events.tryEmit(UnitValue.INSTANCE);
        }
        boolean registered = TextMatch.matches(type, "registered");
        int inputIndex = 0;
        // On "registered", a pending pairing is logged once as a success. The connected event is
        // logged only the first time, because reconnecting stays true afterwards.
        if (registered) {
            if (session.connected) {
                session.connected = false;
                ConnectionAnalytics.logPairing("webos", null, true);
            }
            if (!session.reconnecting) {
                session.reconnecting = true;
                ConnectionAnalytics.logConnected("webos", ConnectionType.WIFI);
            }
            CoroutineScopeRef scope = session.scope;
            CoroutineDispatcherRef dispatcher = DispatcherDefaults.DEFAULT;
            Coroutines.launch(scope, MainDispatcher.INSTANCE, null, new SessionTask(session, null, (byte) 0), 2);
        }
        String clientKey = payload.optString("client-key", "");
        if (!TextChecks.isBlank(clientKey)) {
            session.clientKey = clientKey;
            Device device = session.device;
            session.preferences.edit().putString("clientKey_" + device.getIp(), clientKey).apply();
            CoroutineScopeRef scope = session.scope;
            CoroutineDispatcherRef dispatcher = DispatcherDefaults.DEFAULT;
            Coroutines.launch(scope, MainDispatcher.INSTANCE, null, new SessionTask(session, null, (byte) 1), 2);
        }
        // Ids starting with "ptr_" that carry a socket path open the pointer socket and return, so
        // no pending reply is completed for them. A blank path falls through to reply handling.
        if (TextMatch.startsWith(id, "ptr_", false)) {
            String socketPath = payload.optString("socketPath", "");
            if (!TextChecks.isBlank(socketPath)) {
                // If the path is unchanged and a socket is already open, the message is ignored.
                // Otherwise the old socket is closed with 1001 before it is replaced.
                if (Checks.areEqual(session.lastMessage, socketPath) && session.buttonSocket != null) {
                    return;
                }
                session.lastMessage = socketPath;
                WebSocketChannel previous = session.buttonSocket;
                if (previous != null) {
                    previous.close(1001, "going away");
                }
                session.buttonSocket = null;
                RequestBuilder builder = new RequestBuilder((byte) 12);
                builder.url(socketPath);
                SocketRequest request = new SocketRequest(builder);
                session.buttonSocket = session.socketFactory.newWebSocket(request, session.pointerListener);
                return;
            }
        }
        // Removing the pending entry before completing it means a duplicate reply with the same id
        // finds nothing.
        if (!TextChecks.isBlank(id)) {
            PendingReply reply = (PendingReply) session.pendingRequests.remove(id);
            if (reply != null) {
                reply.complete(new ResultValue(message));
            }
        }
        if (id.equals("get_launchpoints")) {
            JSONArray launchPoints = payload.optJSONArray("launchPoints");
            if (launchPoints != null) {
                ArrayList<LaunchPoint> points = new ArrayList<>();
                int length = launchPoints.length();
                // Entries without an id are skipped, and the title falls back to the id.
                for (int n = 0; n < length; n++) {
                    JSONObject entry = launchPoints.optJSONObject(n);
                    if (entry != null) {
                        String appId = entry.optString("id", "");
                        if (!TextChecks.isBlank(appId)) {
                            String title = entry.optString("title", appId);
                            String icon = entry.optString("icon", null);
                            points.add(new LaunchPoint(appId, Objects.requireNonNull(title), icon));
                        }
                    }
                }
                CoroutineScopeRef scope = session.scope;
                CoroutineDispatcherRef dispatcher = DispatcherDefaults.DEFAULT;
                Coroutines.launch(scope, MainDispatcher.INSTANCE, null, new SessionListTask(session, points, null, (byte) 0), 2);
            }
        }
        if (id.equals("get_inputs")) {
            JSONArray inputs = payload.optJSONArray("inputs");
            if (inputs != null) {
                ArrayList<InputSource> sources = new ArrayList<>();
                int length = inputs.length();
                // An input is kept only when both its id and its label are non-blank.
                for (; inputIndex < length; inputIndex++) {
                    JSONObject entry = inputs.optJSONObject(inputIndex);
                    if (entry != null) {
                        String inputId = entry.optString("id", "");
                        String label = entry.optString("label", "");
                        if (!TextChecks.isBlank(inputId)) {
                            if (!TextChecks.isBlank(label)) {
                                sources.add(new InputSource(inputId, label));
                            }
                        }
                    }
                }
                CoroutineScopeRef scope = session.scope;
                CoroutineDispatcherRef dispatcher = DispatcherDefaults.DEFAULT;
                Coroutines.launch(scope, MainDispatcher.INSTANCE, null, new SessionListTask(session, sources, null, (byte) 1), 2);
            }
        }
        if (id.equals("power_status")) {
            // The status may be empty when the payload has no "status" field.
            String status = payload.optString("status", "");
            CoroutineScopeRef scope = session.scope;
            CoroutineDispatcherRef dispatcher = DispatcherDefaults.DEFAULT;
            Coroutines.launch(scope, MainDispatcher.INSTANCE, null, new SessionValueTask(session, status, null, (byte) 11), 2);
        }
    }

    @Override
    public final void onRawMessage(WebSocketChannel channel, String bytes) {
    }

    @Override
    public final void onOpen(WebSocketChannel channel, HandshakeResponse response) {
    }

    @Override
    public final void onFailure(WebSocketChannel channel, Throwable throwable) {
        // A failure is logged only while pairing is in progress. Timeouts are reported as
        // "timeout", and every other error as "network_changed".
        if (this.session.connected) {
            this.session.connected = false;
            String reason = throwable instanceof SocketTimeoutException ? "timeout" : "network_changed";
            ConnectionAnalytics.logPairing("webos", reason, false);
        }
        throwable.printStackTrace();
    }

    public WebOsPairingListener(WebOsSession session) {
        this.session = session;
    }

}
