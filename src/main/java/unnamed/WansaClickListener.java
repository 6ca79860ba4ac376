/*
 * Click handler for the Wansa activity. Kind 0 runs a DispatchRunnable through AdPolicy's
 * interstitial helper, and any other kind shows the view flipper's next child.
 */
package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.irremote.Wansa;

public final class WansaClickListener implements View.OnClickListener {
   public final byte kind;
   public final Wansa activity;

   public WansaClickListener(Wansa activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0 -> AdPolicy.runWithInterstitial(this.activity, new DispatchRunnable((byte) 0));
         default -> this.activity.viewFlipper.showNext();
      }
   }
}
