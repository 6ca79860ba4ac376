package unnamed;

import android.content.DialogInterface;

/**
 * Closes the dialog whose button was pressed (kind 1: "Don't use Voice Search").
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final byte kind;

    public DialogDismissListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
