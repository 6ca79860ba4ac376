/*
 * Click handler for the activity, where the byte picks the action: 0 runs a DispatchRunnable
 * through AdsController.runWithInterstitial, and any other value advances the activity's
 * viewFlipper.
 */
package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.irremote.TeacTV;

public final class ViewFlipperClickListener implements View.OnClickListener {
    public final byte action;
    public final TeacTV activity;

    public ViewFlipperClickListener(TeacTV teacTV, byte b) {
        this.action = b;
        this.activity = teacTV;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.action;
        TeacTV teacTV = this.activity;
        switch (b) {
            case 0:
                AdsController.runWithInterstitial(teacTV, new DispatchRunnable((byte) 0));
                break;
            default:
                // After the last child, showNext wraps around to the first.
                teacTV.viewFlipper.showNext();
                break;
        }
    }
}
