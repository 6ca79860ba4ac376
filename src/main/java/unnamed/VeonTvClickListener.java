/*
 * Handles clicks on a VeonTV screen, with the action byte fixed at construction choosing what
 * every click does.
 */
package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.irremote.VeonTV;

public final class VeonTvClickListener implements View.OnClickListener {



        public final byte action;
        public final VeonTV tv;

        public VeonTvClickListener(VeonTV tv, byte action) {
            this.action = action;
            this.tv = tv;

        }

        @Override
        public final void onClick(View v) {
            switch (action) {
                // Code 0 passes the screen and a DispatchRunnable of code 0 to
                // AdsController.runWithInterstitial; every other code advances the screen's
                // viewFlipper by one child.
                case 0:
                    AdsController.runWithInterstitial(tv, new DispatchRunnable((byte) 0));
                    return;
                default:
                    tv.viewFlipper.showNext();
                    return;
            }
        }

}
