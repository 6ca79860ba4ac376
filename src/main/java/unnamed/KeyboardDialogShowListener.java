package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.EditText;

/** Kind 0: when the Fire TV keyboard dialog shows, its field takes the focus and the soft keyboard opens. */
public final class KeyboardDialogShowListener implements DialogInterface.OnShowListener {
    public final EditText field;
    public final Dialog dialog;
    public final byte kind;

    public KeyboardDialogShowListener(EditText field, Dialog dialog, byte kind) {
        this.field = field;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface d) {
        field.requestFocus();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
