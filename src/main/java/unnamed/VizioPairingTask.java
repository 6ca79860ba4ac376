/*
 * Runs one step of pairing with a device for the host activity, chosen by taskType. Type 2
 * refreshes the connection path, sends a start-pairing PUT and saves the returned request token.
 * Type 3 shows the PIN dialog, whose field becomes host.searchInput. Type 0 sends that PIN
 * together with the saved request token and saves the returned auth token. Type 1 opens the in-app
 * review flow. Types 0 and 2 do blocking HTTPS I/O and queue type 3 through host.runOnUi, while
 * types 1 and 3 touch the UI directly. Both tokens are kept in static fields of the host activity
 * class and in default SharedPreferences.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import renlevia.universal.tv.remote.control.R;

import app.remote.VizioRemoteActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.Collections;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import com.google.android.play.core.review.ReviewInfo;

public final class VizioPairingTask implements Runnable {
    /**
     * Selects the branch in run. 0, 1 and 2 have their own cases; every other value, which the
     * shown code sends as 3, shows the PIN dialog.
     */
    public final byte taskType;
    public final VizioRemoteActivity host;

    public VizioPairingTask(VizioRemoteActivity activity, byte t) {
        this.taskType = t;
        host = activity;
    }



    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                try {
                    if (host.searchInput != null) {
                        // The PIN is taken from the dialog field once type 3 has created it;
                        // otherwise the earlier savedName is sent.
                        host.savedName = host.searchInput.getText().toString();
                    }
                    String pairUrl = VizioRemoteActivity.connectionPath.concat("/pairing/pair");
                    // statusText, built from the phone model, serves as the device name. DEVICE_ID
                    // appends 111 to it, and type 2 builds the same id, so both requests name the
                    // same device.
                    host.statusText = "VizMaticsMote(" + Build.MODEL + ")";
                    // Values are joined into the JSON text without escaping. PAIRING_REQ_TOKEN
                    // goes in without quotes, so the body parses only if the stored token is
                    // numeric, and that token has to be set by a type 2 run beforehand.
                    String requestBody =
                            "{"
                                    + "\"DEVICE_ID\": \"" + host.statusText + "111\","
                                    + "\"CHALLENGE_TYPE\": 1,"
                                    + "\"RESPONSE_VALUE\": \"" + host.savedName + "\","
                                    + "\"PAIRING_REQ_TOKEN\":" + VizioRemoteActivity.pairingRequestToken
                                    + "}";

                    HttpsURLConnection conn = (HttpsURLConnection) new URL(pairUrl).openConnection();
                    try {
                        // The connection uses the activity's own socket factory and hostname
                        // verifier.
                        conn.setSSLSocketFactory(VizioRemoteActivity.buildSslSocketFactory());
                        conn.setHostnameVerifier(host.pairingListener);
                        conn.setRequestMethod("PUT");
                        conn.setDoOutput(true);
                        conn.addRequestProperty("Content-Type", "application/json");
                        conn.addRequestProperty("Accept", "application/json");
                        // The body is written and closed before getResponseCode, which sends the
                        // request and waits for the reply.
                        OutputStreamWriter w = new OutputStreamWriter(conn.getOutputStream());
                        w.write(requestBody);
                        w.flush();
                        w.close();
                        // Any status but 403 is read as a body. For other error statuses
                        // getInputStream throws, and the outer catch logs it. A 403 queues the PIN
                        // dialog again.
                        if (conn.getResponseCode() != 403) {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                            String line;
                            while ((line = reader.readLine()) != null) {
                                // Each line is parsed as a JSON object before the checks, so a
                                // line that is not JSON throws and ends the loop through the outer
                                // catch.
                                JSONObject json = new JSONObject(line);
                                if (line.contains("AUTH_TOKEN")) {
                                    // The token is read from the ITEM object and kept in the
                                    // static field for later requests. It is also saved under
                                    // AUTH_TOKEN so it survives restarts.
                                    VizioRemoteActivity.authToken = json.getJSONObject("ITEM").getString("AUTH_TOKEN");
                                    String authToken = VizioRemoteActivity.authToken;
                                    Context appCtx = host.getApplicationContext();
                                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appCtx);
                                    prefs.edit().putString("AUTH_TOKEN", authToken).apply();
                                    ClickFeedback.logDeviceConnected("vizio", ConnectionType.WIFI);
                                    ClickFeedback.logEventWithParams("vizio_auth_ok", Collections.emptyMap());
                                }
                                // A denied request reopens the PIN dialog. The three checks are
                                // independent, so one line can trigger more than one of them.
                                if (line.contains("Pairing request denied")) {
                                    ClickFeedback.logEventWithParams("vizio_auth_denied", Collections.singletonMap("reason", "pairing_denied"));
                                    host.runOnUi(new VizioPairingTask(host, (byte) 3));
                                }
                                if (line.contains("Invalid parameter")) {
                                    // A reply naming an invalid parameter hands control to
                                    // host.requestPairing.
                                    host.requestPairing();
                                }
                            }
                            reader.close();
                        } else {
                            host.runOnUi(new VizioPairingTask(host, (byte) 3));
                        }
                    } finally {
                        // disconnect runs in finally, so the connection is released even when
                        // writing, reading or parsing throws. Its own errors are ignored.
                        try {
                            conn.disconnect();
                        } catch (Throwable ignored) {
                        }
                    }
                } catch (Throwable t) {
                    // Every failure in this case, network or JSON, ends up here and is only
                    // logged.
                    String tag = "";
                    String msg = "VizioAuthenticate failed";
                    Log.e(tag, msg, t);
                }
                break;
            }
            case 1: {
                // The review flow starts only while the activity is active and a ReviewInfo is
                // waiting in ContentScale.pendingRequest.
                if (host.isActive() && host.isActive()) {
                    ReviewInfo listener = ContentScale.pendingRequest;
                    if (listener != null) {
                        // The completion listener fires whether the flow succeeded or failed, so
                        // the event is logged either way.
                        ContentScale.launcher.launchReviewFlow(host, listener)
                                .addOnCompleteListener(task -> ClickFeedback.logRatePrompt("vizio", "requested"));
                    }
                }
                break;
            }
            case 2: {
                try {
                    // updateConnectionPath runs first, so connectionPath is current before the
                    // start URL is built from it.
                    host.updateConnectionPath();
                    String startPairUrl = VizioRemoteActivity.connectionPath.concat("/pairing/start");
                    host.statusText = "VizMaticsMote(" + Build.MODEL + ")";
                    String requestBody =
                            "{"
                                    + "\"DEVICE_ID\":\"" + host.statusText + "111\","
                                    + "\"DEVICE_NAME\":\"" + host.statusText + "\""
                                    + "}";

                    HttpsURLConnection conn = (HttpsURLConnection) new URL(startPairUrl).openConnection();
                    try {
                        conn.setSSLSocketFactory(VizioRemoteActivity.buildSslSocketFactory());
                        conn.setHostnameVerifier(host.pairingListener);
                        conn.setRequestMethod("PUT");
                        conn.setDoOutput(true);
                        conn.addRequestProperty("Content-Type", "application/json");
                        conn.addRequestProperty("Accept", "application/json");
                        OutputStreamWriter w = new OutputStreamWriter(conn.getOutputStream());
                        w.write(requestBody);
                        w.flush();
                        w.close();
                        // A 500 status skips reading and shows no dialog. Other error statuses
                        // throw from getInputStream and are logged.
                        if (conn.getResponseCode() != 500) {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                            String line;
                            while ((line = reader.readLine()) != null) {
                                JSONObject json = new JSONObject(line);
                                if (line.contains("PAIRING_REQ_TOKEN")) {
                                    VizioRemoteActivity.pairingRequestToken = json.getJSONObject("ITEM").getString("PAIRING_REQ_TOKEN");
                                    String reqToken = VizioRemoteActivity.pairingRequestToken;
                                    SharedPreferences prefs = PreferenceManager
                                            .getDefaultSharedPreferences(host.getApplicationContext());
                                    prefs.edit().putString("PAIRING_REQ_TOKEN", reqToken).apply();
                                    ClickFeedback.logEventWithParams("vizio_pairing_started", Collections.emptyMap());
                                }
                                // The dialog is queued once per response line, with or without a
                                // token; type 3 opens it only when no dialog is showing.
                                host.runOnUi(new VizioPairingTask(host, (byte) 3));
                            }
                            reader.close();
                        }
                    } finally {
                        try {
                            conn.disconnect();
                        } catch (Throwable ignored) {
                        }
                    }
                } catch (Throwable t) {
                    Log.e("", "StartPairing failed", t);
                }
                break;
            }
            default: { // 3
                if (host.isActive()) {
                    // A dialog is built only when none exists or the last one is no longer
                    // showing, so repeated type 3 tasks do not stack dialogs.
                    if (host.dialog == null || !host.dialog.isShowing()) {
                        host.dialog = new Dialog(host);
                        host.dialog.setContentView(R.layout.popup_authenticate_vizio);
                        if (host.dialog.getWindow() != null) {
                            // A transparent window background lets the layout draw its own, and
                            // the keyboard is forced visible for entering the PIN.
                            host.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            host.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }

                        Button okBtn = (Button) host.dialog.findViewById(R.id.pairing_ok);
                        Button cxBtn = (Button) host.dialog.findViewById(R.id.pairing_cancel);
                        // The PIN field replaces host.searchInput, which type 0 reads on its next
                        // run.
                        host.searchInput = (EditText) host.dialog.findViewById(R.id.pairing_pin);

                        if (cxBtn != null) {
                            // Cancel and OK get a PairingDialogClickListener with 0 and 1. A view
                            // that is not found leaves that button without a listener.
                            cxBtn.setOnClickListener(new PairingDialogClickListener(host, (byte) 0));
                        }
                        if (okBtn != null) {
                            okBtn.setOnClickListener(new PairingDialogClickListener(host, (byte) 1));
                        }

                        // Not cancelable, so back presses and outside touches do not dismiss it.
                        host.dialog.setCancelable(false);
                        try {
                            // If show throws, the error is swallowed and the dialog stays unshown.
                            host.dialog.show();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                break;
            }
        }
    }
}
