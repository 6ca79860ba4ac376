/*
 * Click listener whose key byte, fixed at construction, picks the command string each button sends
 * through the activity's remote controller. Every command goes through sendAction, which calls
 * maybeShowPremium first and sends only when a controller is present. Key 20 instead opens a
 * keyboard dialog: a watcher follows the text as it is typed, and the Done button sends the whole
 * text. Any key value not listed sends "voice".
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import renlevia.universal.tv.remote.control.R;

import app.remote.FireTvRemoteActivity;

/*
 * Handles clicks on the remote's buttons; the key selects the command that is sent.
 */

public final class RemoteButtonListener implements View.OnClickListener {
    public final FireTvRemoteActivity remote;
    public final byte key;

    public RemoteButtonListener(FireTvRemoteActivity remote, byte key)
    {
        this.key = key;
        this.remote = remote;
    }

    private void sendAction(String action)
    {
        remote.maybeShowPremium();
        // The field is read into a local once, so the null check and the send use the same
        // controller.
        FireTvRemoteController sender = remote.remoteController;
        // With no controller the premium check has still run, but nothing is sent.
        if (sender != null) {
            sender.sendAction(action);
        }
    }

    @Override
    public final void onClick(View v)
    {
        // Keys 0 to 19 each map to one command; for example, key 6 sends "dpad_up" and key 15
        // sends "volume_up".
        switch(key)
        {
            case 0:
                sendAction("previous");
                break;
            case 1:
                sendAction("power");
                break;
            case 2:
                sendAction("reverse");
                break;
            case 3:
                sendAction("play");
                break;
            case 4:
                sendAction("forward");
                break;
            case 5:
                sendAction("next");
                break;
            case 6:
                sendAction("dpad_up");
                break;
            case 7:
                sendAction("dpad_down");
                break;
            case 8:
                sendAction("dpad_left");
                break;
            case 9:
                sendAction("dpad_right");
                break;
            case 10:
                sendAction("volume_down");
                break;
            case 11:
                sendAction("enter");
                break;
            case 12:
                sendAction("back");
                break;
            case 13:
                sendAction("home");
                break;
            case 14:
                sendAction("menu");
                break;
            case 15:
                sendAction("volume_up");
                break;
            case 16:
                sendAction("mute");
                break;
            case 17:
                sendAction("channel_down");
                break;
            case 18:
                sendAction("channel_up");
                break;
            case 19:
                sendAction("input");
                break;
            // This branch skips sendAction, so maybeShowPremium is not called when the keyboard
            // opens.
            case 20:
                // 1) Inflate dialog view
                LayoutInflater inflater = LayoutInflater.from(remote);

                // A null parent is passed because setView on the dialog attaches the view, not the
                // inflater.
                View dlg = inflater.inflate(R.layout.dialog_keyboard_v, null);

                EditText etText = (EditText) dlg.findViewById(R.id.etKeyboardText);

                Button btnDone = (Button) dlg.findViewById(R.id.btnKeyboardDone);

                AlertDialog dialog = new AlertDialog.Builder(remote)
                        .setView(dlg)
                        .setCancelable(true)
                        .create();



                // 2) Listener run when the dialog is shown
                dialog.setOnShowListener(new KeyboardDialogShowListener(etText, dialog, (byte) 0));

                // 3) Watch text changes
                TextWatcher watcher = new KeyboardTextWatcher(remote, (byte) 0);
                // Each click builds a new dialog, text field and watcher, so listeners do not pile
                // up on one shared field.
                etText.addTextChangedListener(watcher);

                // 4) Handle the done button
                // InputDialogClickListener kind 0, whose other kinds need classes not in this program
                btnDone.setOnClickListener(v2 -> {
                    // The controller is read again at click time, since it may have changed while
                    // the dialog was open. The dialog is dismissed whether or not any text was
                    // sent.
                    if (remote.remoteController != null) remote.remoteController.sendKeyboardText(etText.getText().toString());
                    dialog.dismiss();
                });

                dialog.show();

                break;
            // Covers key 21 and every other value, including negative bytes.
            default:
                sendAction("voice");
                break;
        }
    }

}
