/*
 * Routes the callbacks of one WebSocket connection into a RemoteSession, with mode choosing among
 * three behaviours. Mode 0 handles the pairing reply: on connect it stores the token, closes
 * pairingSocket and calls openControlSocket. Mode 1 sends the installed-app request on open and
 * publishes the parsed list, sorted by name, to installedApps. Other modes drive the control
 * connection, either marking it connected or, when unauthorized, clearing the token and going back
 * to pairing. The close and error callbacks turn state into an ErrorState or clear appsLoading.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.net.URI;
import java.util.Comparator;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONObject;

public final class TvWebSocketClient extends WebSocketClient {
    /**
     * Fixed at construction: 0 for pairing, 1 for the installed-apps query, any other value for
     * the control channel.
     */
    public final byte mode;
    /**
     * Session whose state flows, token, prefs and sockets the callbacks read and update.
     */
    public final RemoteSession owner;

    @Override
    public final void onClose(int code, String str, boolean remote) {
        byte mode = this.mode;
        RemoteSession remoteSession = this.owner;
        switch (mode) {
            case 0:
                // getClass() here only forces a null check, so a null reason throws before any
                // state changes.
                str.getClass();
                MutableStateFlow state = remoteSession.state;
                // A close becomes an error only while state is still PairingConnection; in any
                // other state it changes nothing.
                if (Intrinsics.areEqual(state.getValue(), PairingConnection.INSTANCE)) {
                    ErrorState errorState = new ErrorState("Connection closed");
                    state.getClass();
                    state.setValue(errorState);
                    return;
                }
                return;
            case 1:
                str.getClass();
                // Closing the apps socket always ends loading, whether or not a list arrived.
                MutableStateFlow appsLoading = remoteSession.appsLoading;
                Boolean bool = Boolean.FALSE;
                appsLoading.getClass();
                appsLoading.setValue(bool);
                return;
            default:
                str.getClass();
                // connected is cleared on every control close, but state becomes an error only if
                // it was ConnectedConnection, so an existing error or pairing state is kept.
                remoteSession.connected = false;
                MutableStateFlow state3 = remoteSession.state;
                if (Intrinsics.areEqual(state3.getValue(), ConnectedConnection.INSTANCE)) {
                    ErrorState errorState2 = new ErrorState("Disconnected");
                    state3.getClass();
                    state3.setValue(errorState2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Exception exc) {
        byte mode = this.mode;
        RemoteSession remoteSession = this.owner;
        switch (mode) {
            case 0:
                exc.getClass();
                MutableStateFlow state = remoteSession.state;
                // Uses the exception message, or a fixed text when the message is null.
                ErrorState errorState = new ErrorState(exc.getMessage() == null ? "WebSocket error" : exc.getMessage());
                state.getClass();
                state.setValue(errorState);
                return;
            case 1:
                exc.getClass();
                Log.e("SamsungVM", "appsWs error", exc);
                // Apps socket errors are logged and end loading but leave state untouched.
                MutableStateFlow appsLoading = remoteSession.appsLoading;
                Boolean bool = Boolean.FALSE;
                appsLoading.getClass();
                appsLoading.setValue(bool);
                return;
            default:
                exc.getClass();
                MutableStateFlow state3 = remoteSession.state;
                // A control error overwrites state whatever it was, and is then logged.
                ErrorState errorState2 = new ErrorState(exc.getMessage() == null ? "Control error" : exc.getMessage());
                state3.getClass();
                state3.setValue(errorState2);
                Log.e("SamsungVM", "ctrl error", exc);
                return;
        }
    }

    @Override
    public final void onMessage(String str) {
        byte mode = this.mode;
        RemoteSession remoteSession = this.owner;
        switch (mode) {
            case 0:
                // Any exception while parsing or acting on the message is caught and dropped,
                // leaving state as it was.
                try {
                    JSONObject message = new JSONObject(str);
                    String event = message.optString("event");
                    if (Intrinsics.areEqual(event, "ms.channel.connect")) {
                        String token = "";
                        JSONObject data = message.optJSONObject("data");
                        if (data != null) {
                            String dataToken = data.optString("token", "");
                            if (dataToken != null) {
                                token = dataToken;
                            }
                        }
                        // An empty token is not stored, so the saved and in-memory tokens stay as
                        // they were, but the control socket is still opened.
                        if (token.length() > 0) {
                            ((SharedPreferences) remoteSession.prefs.getValue()).edit().putString("samsung_token", token).apply();
                            remoteSession.token = token;
                        }
                        // The pairing socket is closed before the control socket is opened.
                        WebSocketClient webSocketClient = remoteSession.pairingSocket;
                        if (webSocketClient != null) {
                            webSocketClient.close();
                        }
                        remoteSession.openControlSocket();
                        return;
                    }
                    // Unauthorized closes the pairing socket and reports an error without
                    // retrying.
                    if (Intrinsics.areEqual(event, "ms.channel.unauthorized")) {
                        WebSocketClient webSocketClient2 = remoteSession.pairingSocket;
                        if (webSocketClient2 != null) {
                            webSocketClient2.close();
                        }
                        MutableStateFlow state = remoteSession.state;
                        ErrorState errorState = new ErrorState("Access denied — allow on TV");
                        state.getClass();
                        state.setValue(errorState);
                        return;
                    }
                    // Any other event closes the pairing socket and starts pairing again.
                    WebSocketClient webSocketClient3 = remoteSession.pairingSocket;
                    if (webSocketClient3 != null) {
                        webSocketClient3.close();
                    }
                    remoteSession.startPairing();
                    return;
                } catch (Throwable unused) {
                    return;
                }
            case 1:
                Object result;
                try {
                    JSONObject message2 = new JSONObject(str);
                    // Messages with any other event are ignored.
                    if (!Intrinsics.areEqual(message2.optString("event"), "ed.installedApp.get")) {
                        return;
                    }
                    // The payload is nested: data holds a JSON string whose own data field is
                    // another JSON string holding the app array, so each layer is parsed again.
                    JSONArray apps = new JSONArray(new JSONObject(message2.getString("data")).getString("data"));
                    ArrayList arrayList = new ArrayList();
                    int length = apps.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject app = apps.getJSONObject(i);
                        // appId and name are required, so one missing entry throws and drops the
                        // whole list; icon defaults to an empty string and app_type to "1".
                        String appId = Objects.requireNonNull(app.getString("appId"));
                        String icon = Objects.requireNonNull(app.optString("icon", ""));
                        String name = Objects.requireNonNull(app.getString("name"));
                        String appType = Objects.requireNonNull(app.optString("app_type", "1"));
                        arrayList.add(new InstalledApp(appId, icon, name, appType));
                    }
                    // installedApps is replaced only when every entry parsed; on failure the
                    // previous list stays and the error is logged.
                    MutableStateFlow installedApps = remoteSession.installedApps;
                    // The list is sorted by name before it is published.
                    List sorted = CollectionsKt.sortedWith(arrayList, Comparator.comparing((InstalledApp app) -> app.name, String.CASE_INSENSITIVE_ORDER));
                    installedApps.getClass();
                    installedApps.setValue(sorted);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = th;
                }
                // result holds Unit on success or the caught Throwable, and only the Throwable is
                // logged.
                Throwable failure = result instanceof Throwable ? (Throwable) result : null;
                if (failure != null) {
                    Log.e("SamsungVM", "parseInstalledApps failed", failure);
                }
                return;
            default:
                MutableStateFlow state3 = remoteSession.state;
                kotlin.Lazy prefs = remoteSession.prefs;
                try {
                    JSONObject message4 = new JSONObject(str);
                    String event4 = message4.optString("event");
                    // On connect, the session is marked connected, state becomes
                    // ConnectedConnection and onConnected runs, in that order.
                    if (Intrinsics.areEqual(event4, "ms.channel.connect")) {
                        JSONObject data2 = message4.optJSONObject("data");
                        String token2 = data2 != null ? data2.optString("token") : null;
                        // Only a non-empty token that differs from the current one is saved; a
                        // missing data object or token leaves the stored token alone.
                        if (token2 != null && token2.length() != 0 && !token2.equals(remoteSession.token)) {
                            ((SharedPreferences) prefs.getValue()).edit().putString("samsung_token", token2).apply();
                            remoteSession.token = token2;
                        }
                        remoteSession.connected = true;
                        ConnectedConnection connectedState = ConnectedConnection.INSTANCE;
                        state3.getClass();
                        state3.setValue(connectedState);
                        remoteSession.onConnected();
                        // The app list is requested only when none is loaded yet, so later
                        // reconnects with a list skip the request.
                        if (((List) remoteSession.installedApps.getValue()).isEmpty()) {
                            remoteSession.requestInstalledApps();
                            return;
                        }
                        return;
                    }
                    if (Intrinsics.areEqual(event4, "ms.channel.unauthorized")) {
                        ((SharedPreferences) prefs.getValue()).edit().putString("samsung_token", null).apply();
                        remoteSession.token = null;
                        remoteSession.connected = false;
                        WebSocketClient webSocketClient4 = remoteSession.controlSocket;
                        if (webSocketClient4 != null) {
                            webSocketClient4.close();
                        }
                        PairingConnection unauthorizedState = PairingConnection.INSTANCE;
                        state3.getClass();
                        state3.setValue(unauthorizedState);
                        remoteSession.startPairing();
                        return;
                    }
                    // Other control events are ignored.
                    return;
                } catch (Throwable unused2) {
                    return;
                }
        }
    }

    @Override
    public final void onOpen(ServerHandshake handshake) {
        // Only the apps socket sends anything on open: the installed-app request whose reply mode
        // 1 of onMessage parses.
        switch (this.mode) {
            case 1:
                handshake.getClass();
                send("{\"method\":\"ms.channel.emit\",\"params\":{\"event\":\"ed.installedApp.get\",\"to\":\"host\"}}");
                return;
            default:
                handshake.getClass();
                return;
        }
    }

    public TvWebSocketClient(RemoteSession remoteSession, URI uri, byte mode) {
        // Only stores mode and owner after super(uri); the connection is not opened here.
        super(uri);
        this.mode = mode;
        this.owner = remoteSession;
    }
}
