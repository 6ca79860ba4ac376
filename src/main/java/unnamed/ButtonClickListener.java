/*
 * Handles button clicks for several remote screens, choosing the action from what the listener was
 * built with. A target that is a Roku or Vizio remote activity goes to onRokuClick or
 * onVizioClick, keyed by kind. Otherwise the BushTV path runs: kind 0 runs an interstitial with a
 * DispatchRunnable, and any other kind moves the view flipper to its next child. Vizio key presses
 * go out as HTTPS PUTs on the activity's executor, away from the UI thread, and a 403 reply is
 * posted back through runOnUi.
 */
package unnamed;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import android.util.Log;

import app.remote.RokuRemoteActivity;
import app.remote.VizioRemoteActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import renlevia.universal.tv.remote.control.irremote.BushTV;

public final class ButtonClickListener implements View.OnClickListener {
    public final byte kind;
    public final BushTV tv;

    /**
     * Built for the BushTV screen. Target stays null, so onClick skips both instanceof tests and
     * reaches the kind switch.
     */
    public ButtonClickListener(BushTV bushTv, byte kindValue) {
        this.kind = kindValue;
        this.tv = bushTv;
        this.target = null;
    }

    /** The Wi-Fi remotes' buttons; target is the screen. */
    public final Object target;

    /**
     * Leaves tv null, so the remote handlers work from target alone.
     */
    public ButtonClickListener(Object target, byte kindValue) {
        this.kind = kindValue;
        this.tv = null;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        BushTV bushTv = this.tv;
        // The instanceof tests run before the kind switch, so the same kind value stands for a
        // different button on each screen.
        if (target instanceof RokuRemoteActivity) {
            onRokuClick((RokuRemoteActivity) target);
            return;
        }
        if (target instanceof VizioRemoteActivity) {
            onVizioClick((VizioRemoteActivity) target);
            return;
        }
        switch (b) {
            case 0:
                AdsController.runWithInterstitial(bushTv, new DispatchRunnable((byte) 0));
                return;
            default:
                bushTv.viewFlipper.showNext();
                return;
        }
    }

    /**
     * Vizio: 2 toggles the power, 3 the mute, as a key PUT to the TV's key_command with the paired
     * token; without a token it pairs first, and a refused token asks for a PIN again.
     */
    private void onVizioClick(final VizioRemoteActivity remote) {
        remote.vibrator.vibrate(5L);
        final String authToken = VizioRemoteActivity.authToken;
        if (authToken == null || authToken.isEmpty()) {
            remote.requestPairing();
            return;
        }
        // Kind 2 gives CODESET "11" with CODE 2, and any other kind gives CODESET "5" with CODE 4.
        final String keyList = "{\"KEYLIST\": [{\"CODESET\": \"" + (kind == 2 ? 11 : 5) + "\", \"CODE\":"
                + (kind == 2 ? 2 : 4) + ", \"ACTION\": \"KEYPRESS\" }]}";
        // The token was copied into a final local above, so the task sends the value read at click
        // time even if the static field changes before the executor runs it.
        remote.executor.execute(() -> {
            try {
                HttpsURLConnection conn = (HttpsURLConnection) new URL(VizioRemoteActivity.connectionPath + "/key_command/").openConnection();
                conn.setSSLSocketFactory(VizioRemoteActivity.buildSslSocketFactory());
                conn.setHostnameVerifier(remote.pairingListener);
                conn.setRequestMethod("PUT");
                conn.setDoOutput(true);
                conn.addRequestProperty("Content-Type", "application/json");
                conn.addRequestProperty("AUTH", authToken);
                OutputStream out = conn.getOutputStream();
                out.write(keyList.getBytes(StandardCharsets.UTF_8));
                out.close();
                // Only a 403 gets a reaction, a VizioPairingTask of kind 3 run on the UI thread.
                // Other response codes are ignored.
                if (conn.getResponseCode() == 403) {
                    remote.runOnUi(new VizioPairingTask(remote, (byte) 3));
                }
                conn.disconnect();
            } catch (IOException e) {
                Log.e("RA_V_", "key_command failed", e);
            }
        });
    }

    /** Roku: 0 voice search into the keyboard field, 1 the TV's apps, 2 opens the keyboard row. */
    private void onRokuClick(final RokuRemoteActivity remote) {
        switch (kind) {
            case 0:
                Intent speech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // The recognized text comes back through the activity's result callback under
                // request code 0.
                remote.startActivityForResult(speech, 0);
                return;
            case 1:
                remote.startActivity(new Intent(remote.getApplicationContext(), w.a.l.AppsListRoku.class));
                remote.vibrator.vibrate(5L);
                AdsController.runWithInterstitial(remote, new DispatchRunnable((byte) 0));
                return;
            default:
                remote.keyboardInputLayout.setVisibility(View.VISIBLE);
                // Set before focus moves, so FocusChangeListener leaves the row open meanwhile.
                remote.isSending = true;
                remote.keyboardInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) remote.getSystemService(RokuRemoteActivity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(remote.keyboardInput, 0);
                }
                // Posting delays the scroll and the visibility changes until after the layout pass
                // that shows the row. isSending is cleared only inside this Runnable, which keeps
                // the row open until then.
                remote.scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        remote.scrollView.fullScroll(View.FOCUS_DOWN);
                        remote.searchIcon.setVisibility(View.VISIBLE);
                        remote.voiceSearchButton.setVisibility(View.VISIBLE);
                        remote.keyboardInput.setBackground(remote.defaultBackground);
                        remote.keyboardInput.requestFocus();
                        remote.isSending = false;
                    }
                });
        }
    }
}
