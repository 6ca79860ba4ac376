/*
 * WebSocket client whose behaviour depends on a mode byte and a target activity. Mode 0 is the
 * pairing socket: it captures a token from the connect event, saves it, closes the pairing socket
 * and opens the control channel, or re-pairs on other events. Mode 1 is the control channel: it
 * tracks isChannelOpen, refreshes or clears the token and flushes queued commands once connected.
 * Any other mode sends an installed-apps request on open and hands every reply to the app list
 * screen. The token is kept both through saveToken and in the static authToken field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.remote.SamsungRemoteActivity;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import w.a.l.AppsListSamsung;

public final class SamsungSocketListener extends WebSocketClient {
    public final byte mode;
    /**
     * Cast to SamsungRemoteActivity in modes 0 and 1 and to AppsListSamsung otherwise, so the mode
     * must match the activity passed in.
     */
    public final BaseActivity target;

    public SamsungSocketListener(BaseActivity activity, URI uri, byte mode) {
        super(uri);
        this.mode = mode;
        this.target = activity;

    }

    private final void notifyClosed(int i, String str, boolean remote){

    }

    @Override
    public final void onClose(int code, String reason, boolean remote) {
        switch (mode) {
            case 0:
                SamsungRemoteActivity conn = (SamsungRemoteActivity) this.target;
                // The close is reported through a UI task posted to the main thread, since
                // callbacks arrive on the socket thread.
                conn.runOnUiThread(new ActivityUiTask(conn, (byte)5));
                return;

            case 1:
                Log.d("SamsungWS", "control closed: code=" + code + " reason=" + reason);
                ((SamsungRemoteActivity) this.target).isChannelOpen = false;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onError(Exception exc) {
        // Errors are only logged in every mode; channel state changes only in onClose.
        switch (mode) {
            case 0:
                Log.d("SamsungPairing", "onError: " + exc);
                return;
            case 1:
                Log.e("SamsungWS", "control error", exc);
                return;
            default:
                Log.d("onError", exc.toString());
                return;
        }
    }

    @Override
    public final void onMessage(String message) {
        switch (mode) {
            case 0:

                SamsungRemoteActivity connection = (SamsungRemoteActivity) this.target;
                try {
                    JSONObject jSONObject = new JSONObject(message);
                    // optString yields an empty string when "event" is missing, which then falls
                    // into the final else and restarts pairing.
                    String event = jSONObject.optString("event");
                    Log.d("SamsungPairing", "event=" + event + " msg=" + message);
                    if ("ms.channel.connect".equals(event)) {
                        // NOTE: capture and persist token
                        JSONObject data = jSONObject.optJSONObject("data");
                        if (data != null) {
                            // The empty default makes a missing or empty token skip saving while
                            // still reporting success below.
                            String tok = data.optString("token", "");
                            if (!tok.isEmpty()) {
                                String token = data.getString("token");
                                Log.d("token", "token received");
                                connection.saveToken(token);
                                // The static copy lets the control channel compare later tokens
                                // without reading storage.
                                SamsungRemoteActivity.authToken = token;
                            }
                        }
                        // 1) Tell the user pairing worked
                        connection.runOnUiThread(new ActivityUiTask(connection, (byte) 2));
                        SharedPreferences prefs = connection.getSharedPreferences("samsung_rate_us", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        // Stores 6 under the rate-us key once pairing succeeds.
                        editor.putInt("samsung_rate_us_id", 6);
                        editor.apply();
                        // 2) Stop using the pairing socket
                        if (connection.pairSocket != null) {
                            connection.pairSocket.close();
                        }
                        // 3) Open the persistent control channel now that we have the token
                        connection.openControlChannel();

                    } else if ("ms.channel.unauthorized".equals(event)) {
                        connection.runOnUiThread(new ActivityUiTask(connection, (byte) 3));
                        if (connection.pairSocket != null) {
                            connection.pairSocket.close();
                        }
                    } else {
                        // Any other event closes the pairing socket and starts pairing again.
                        connection.runOnUiThread(new ActivityUiTask(connection, (byte) 4));

                        if (connection.pairSocket != null) {
                            connection.pairSocket.close();

                        }


                        connection.startPairing();
                    }

                } catch (JSONException e) {
                    // Unparseable input closes the pairing socket without a UI task or a new
                    // pairing attempt.
                    if (connection.pairSocket != null) {
                        connection.pairSocket.close();
                    }
                    e.printStackTrace();
                }
                return;
            case 1:
                Log.d("SamsungWS", "control onMessage: " + message);
                try {
                    JSONObject jSONObject = new JSONObject(message);
                    String event = jSONObject.optString("event");
                    if ("ms.channel.connect".equals(event)) {
                        JSONObject data = jSONObject.optJSONObject("data");
                        if (data != null) {
                            // Missing token gives null here, so both null and empty are skipped.
                            String nt = data.optString("token", null);
                            if (nt != null && !nt.isEmpty()) {
                                String clients = SamsungRemoteActivity.authToken;
                                // The token is saved only when it differs from the static copy,
                                // avoiding a rewrite on each reconnect.
                                if (!nt.equals(clients)) {
                                    Log.d("SamsungWS", "Updated token from control channel");
                                    ((SamsungRemoteActivity) this.target).saveToken(nt);
                                    SamsungRemoteActivity.authToken = nt;
                                }
                            }
                        }

                        ((SamsungRemoteActivity) this.target).isChannelOpen = true;

                        // The rate-us key is written only while rateUsId is 0.
                        if (((SamsungRemoteActivity) this.target).rateUsId == 0) {
                            SharedPreferences prefs = ((SamsungRemoteActivity) this.target).getSharedPreferences("samsung_rate_us", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("samsung_rate_us_id", 6);
                            editor.apply();
                        }

                        ((SamsungRemoteActivity) this.target).sendQueuedCommands();
                    } else if ("ms.channel.unauthorized".equals(event)) {
                        // Token no longer accepted: clear and re-pair
                        Log.w("SamsungWS", "Token unauthorized. Clearing and re-pairing.");
                        SamsungRemoteActivity activity = (SamsungRemoteActivity) this.target;
                        // Clears both the stored and the static token so the next attempt pairs
                        // from scratch.
                        activity.saveToken(null);
                        SamsungRemoteActivity.authToken = null;
                        ((SamsungRemoteActivity) this.target).isChannelOpen = false;
                        if (((SamsungRemoteActivity) this.target).controlSocket != null) {
                            ((SamsungRemoteActivity) this.target).controlSocket.close();
                        }
                        ((SamsungRemoteActivity) this.target).runOnUiThread(new ActivityUiTask((SamsungRemoteActivity) this.target, (byte) 24));
                    } else if ("ms.error".equals(event)) {
                        // Errors from the host are logged without changing channel state;
                        // unrecognised events are ignored.
                        Log.e("SamsungWS", "control ms.error: " + message);
                    }
                } catch (JSONException e) {
                    // A malformed frame is logged and leaves channel state as it was.
                    Log.e("SamsungWS", "control JSON error", e);
                }

                break;
            default:
                ((AppsListSamsung) this.target).parseAppList(message);
                break;
        }
    }

    @Override
    public final void onOpen(ServerHandshake handshake) {
        switch (mode) {
            case 0:
                ((SamsungRemoteActivity) this.target).runOnUiThread(new ActivityUiTask((SamsungRemoteActivity) this.target, (byte) 23));
                return;
            case 1:
                Log.d("SamsungWS", "control channel opened");
                break;
            default:
                ((AppsListSamsung) this.target).socket.send("{\"method\": \"ms.channel.emit\",\"params\": {\"event\": \"ed.installedApp.get\",\"to\": \"host\"}}");
                return;
        }
    }

}
