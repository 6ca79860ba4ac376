package unnamed;

import android.content.DialogInterface;

import app.remote.LgRemoteActivity;

/**
 * Cancel on the LG pairing prompt (kind 1): the half-made connection is dropped and the controls
 * go back to disabled.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final LgRemoteActivity activity;
    public final byte kind;

    public DialogClickListener(LgRemoteActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (LgRemoteActivity.connectedDevice != null) {
            LgRemoteActivity.connectedDevice.disconnect();
            LgRemoteActivity.connectedDevice.removeListener(activity.deviceListener);
        }
        activity.bindDevice(null);
    }
}
