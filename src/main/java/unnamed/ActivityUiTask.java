package unnamed;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import app.remote.SamsungRemoteActivity;

import java.net.URI;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import renlevia.universal.tv.remote.control.R;

/**
 * Steps of the Samsung remote's pairing, by kind: 0 offers the in-app review, 1 opens the pairing
 * socket (without a token, so the TV asks to allow the phone), 23 shows the wait dialog once it is
 * open, 2 the TV allowed it, 3 the TV denied it, 4 any other answer, 5 the pairing socket closed,
 * 24 the TV refused the saved token.
 */
public final class ActivityUiTask implements Runnable {
    public final SamsungRemoteActivity activity;
    public final byte kind;

    public ActivityUiTask(SamsungRemoteActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ContentScale.offer(activity);
                return;
            case 1:
                try {
                    activity.isPairing = true;
                    SamsungSocketListener socket = new SamsungSocketListener(activity, new URI(SamsungRemoteActivity.controlUrl), (byte) 0);
                    activity.pairSocket = socket;
                    SSLContext context = SSLContext.getInstance("TLS");
                    context.init(null, new TrustManager[]{new TrustManagerStub((byte) 6)}, null);
                    socket.setSocketFactory(context.getSocketFactory());
                    socket.connect();
                } catch (Exception e) {
                    Log.e("SamsungPairing", "startPairing error", e);
                }
                return;
            case 2:
                activity.dismissPairingDialog();
                Toast.makeText(activity, R.string.samsung_connected, Toast.LENGTH_SHORT).show();
                return;
            case 3:
                activity.dismissPairingDialog();
                Toast.makeText(activity, R.string.samsung_denied, Toast.LENGTH_LONG).show();
                return;
            case 4:
                activity.dismissPairingDialog();
                Toast.makeText(activity, R.string.samsung_unsuccessful, Toast.LENGTH_SHORT).show();
                return;
            case 5:
                activity.isPairing = false;
                activity.dismissPairingDialog();
                return;
            case 23:
                if (activity.isFinishing() || activity.pairingDialog != null) return;
                activity.pairingDialog = new ProgressDialog(activity);
                activity.pairingDialog.setTitle(R.string.samsung_pairing_title);
                activity.pairingDialog.setMessage(activity.getString(R.string.samsung_pairing_message));
                activity.pairingDialog.setCancelable(true);
                activity.pairingDialog.show();
                return;
            default:
                Toast.makeText(activity, R.string.samsung_token_refused, Toast.LENGTH_LONG).show();
        }
    }
}
