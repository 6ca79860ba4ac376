/*
 * A click listener for the held remote screen that chooses by its action byte. Action 0 runs a
 * DispatchRunnable behind an interstitial through AdsController, and any other value moves the
 * screen's view flipper to its next child.
 */
package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.irremote.ELENBERG_TV;

public final class RemoteClickListener4 implements View.OnClickListener {
   public final byte action;
   public final ELENBERG_TV remote;

   public RemoteClickListener4(ELENBERG_TV remote, byte action) {
      this.action = action;
      this.remote = remote;
   }

   @Override
   public final void onClick(View v) {
      byte action = this.action;
      ELENBERG_TV remote = this.remote;

      switch (action) {
         case 0:
            AdsController.runWithInterstitial(remote, new DispatchRunnable((byte)0));
            return;
         default:
            remote.viewFlipper.showNext();
      }
   }
}
