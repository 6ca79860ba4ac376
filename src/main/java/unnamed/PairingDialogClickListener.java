package unnamed;

import android.view.View;

import app.remote.VizioRemoteActivity;

/**
 * The buttons of the Vizio PIN dialog: 0 cancels, 1 sends the PIN typed (VizioPairingTask kind 0).
 */
public final class PairingDialogClickListener implements View.OnClickListener {
    public final VizioRemoteActivity host;
    public final byte kind;

    public PairingDialogClickListener(VizioRemoteActivity host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            host.executor.execute(new VizioPairingTask(host, (byte) 0));
        }
        host.dialog.dismiss();
    }
}
