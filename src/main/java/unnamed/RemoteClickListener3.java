/*
 * Click handler for a control on the given remote screen, chosen by a byte code.
 */
package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.irremote.NFusionSTB;

public final class RemoteClickListener3 implements View.OnClickListener {
    public final byte index;
    public final NFusionSTB remote;

    public RemoteClickListener3(NFusionSTB remote, byte index) {
        this.index = index;
        this.remote = remote;
    }

    @Override
    public final void onClick(View v) {
        byte which = this.index;
        NFusionSTB remote = this.remote;
        switch (which) {
            // Code 0 hands a new DispatchRunnable built with code 0 to
            // AdsController.runWithInterstitial.
            case 0:
                AdsController.runWithInterstitial(remote, new DispatchRunnable((byte) 0));
                return;
            // Any nonzero code advances the screen's view flipper to its next child.
            default:
                remote.viewFlipper.showNext();
                return;
        }
    }
}
