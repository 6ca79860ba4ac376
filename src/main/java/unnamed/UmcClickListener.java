/*
 * Click handler bound to a UMC screen: mode 0 runs a DispatchRunnable through
 * AdsController.runWithInterstitial, and any other mode advances the screen's view flipper to its
 * next child.
 */
package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.irremote.UMC;

public final class UmcClickListener implements View.OnClickListener {
    public final byte mode;
    public final UMC activity;

    public UmcClickListener(UMC activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte m = this.mode;
        UMC ui = this.activity;
        switch (m) {
            case 0:
                AdsController.runWithInterstitial(ui, new DispatchRunnable((byte) 0));
                break;
            default:
                ui.viewFlipper.showNext();
                break;
        }
    }
}
