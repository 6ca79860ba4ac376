package unnamed;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.remote.LgRemoteActivity;

/**
 * The LG PIN prompt: OK sends the code the TV shows and keeps it as the pairing code; Cancel drops
 * the connection. Both hide the keyboard.
 */
public final class PairingCodeDialogListener implements DialogInterface.OnClickListener {
    public final LgRemoteActivity activity;
    public final EditText input;
    public final InputMethodManager keyboard;
    public final boolean confirm;

    public PairingCodeDialogListener(LgRemoteActivity activity, EditText input, InputMethodManager keyboard) {
        this.activity = activity;
        this.input = input;
        this.keyboard = keyboard;
        this.confirm = true;
    }

    public PairingCodeDialogListener(LgRemoteActivity activity, InputMethodManager keyboard, EditText input, byte kind) {
        this.activity = activity;
        this.input = input;
        this.keyboard = keyboard;
        this.confirm = false;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (LgRemoteActivity.connectedDevice != null) {
            if (confirm) {
                activity.pairingCode = input.getText().toString().trim();
                LgRemoteActivity.connectedDevice.sendPairingKey(activity.pairingCode);
            } else {
                LgRemoteActivity.connectedDevice.disconnect();
            }
        }
        keyboard.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }
}
