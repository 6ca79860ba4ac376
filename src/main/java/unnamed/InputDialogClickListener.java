/*
 * Handles the confirm button of a text-input dialog: onClick reads the EditText, sends the text to
 * a target chosen by the type byte, and dismisses the dialog in every branch. Type 0 sends
 * keyboard text through a FireTvRemoteActivity's controller, type 1 types on a VidaaRemoteClient,
 * and type 2 uses a FireTvRemoteController directly. Type 3, or any other value, queues pairing
 * confirmations on a TvPairingViewModel.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import app.remote.FireTvRemoteActivity;

public final class InputDialogClickListener implements View.OnClickListener {
    public final byte type;
    public final Object target;
    public final EditText input;
    public final AlertDialog dialog;

    /**
     * Fixes type 3, so clicks take the pairing branch.
     */
    public InputDialogClickListener(EditText input, AlertDialog dialog, TvPairingViewModel target) {
        this.type = 3;
        this.input = input;
        this.dialog = dialog;
        this.target = target;
    }

    public InputDialogClickListener(EditText input, FireTvRemoteActivity activity, AlertDialog dialog) {
        this.type = 0;
        this.input = input;
        this.target = activity;
        this.dialog = dialog;
    }

    /**
     * Types 1 and 2 are reachable only through this constructor. The target must match the class
     * its branch casts to, or onClick throws a ClassCastException.
     */
    public InputDialogClickListener(Object target, EditText input, AlertDialog dialog, byte type) {
        this.type = type;
        this.target = target;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        byte type = this.type;
        Object target = this.target;
        Dialog dialog = this.dialog;
        EditText editText = this.input;
        switch (type) {
            case 0:
                FireTvRemoteActivity activity = (FireTvRemoteActivity) target;
                int i = FireTvRemoteActivity.DEFAULT_VALUE;
                String text = editText.getText().toString();
                FireTvRemoteController controller = activity.remoteController;
                // When there is no controller yet, the text is dropped but the dialog still
                // closes.
                if (controller != null) {
                    controller.sendKeyboardText(text);
                }
                dialog.dismiss();
                return;
            case 1:
                ((VidaaRemoteClient) target).typeText(editText.getText().toString());
                dialog.dismiss();
                return;
            case 2:
                FireTvRemoteController controller2 = (FireTvRemoteController) target;
                if (controller2 != null) {
                    controller2.sendKeyboardText(editText.getText().toString());
                }
                dialog.dismiss();
                return;
            default:
                // One confirm request is queued per character of the entered text.
                TvPairingViewModel pairingViewModel = (TvPairingViewModel) target;
                String text2 = editText.getText().toString();
                // Entering 1234 submits four requests, each stamped with
                // SystemClock.elapsedRealtime() and carrying the view model's current sessionId.
                // Empty text submits none, and a null tvController skips every request.
                for (int i2 = 0; i2 < text2.length(); i2++) {
                    char c = text2.charAt(i2);
                    int sessionId = pairingViewModel.sessionId;
                    PhilipsTvController tvController = pairingViewModel.tvController;
                    if (tvController != null) {
                        ListItemAction action = new ListItemAction(pairingViewModel, sessionId, (byte) 1);
                        tvController.submit(tvController.commandExecutor, null, new PendingRequest(SystemClock.elapsedRealtime(), RequestKind.CONFIRM, tvController, action));
                    }
                }
                dialog.dismiss();
                return;
        }
    }
}
