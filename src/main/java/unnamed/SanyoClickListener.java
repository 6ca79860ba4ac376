/*
 * Handles clicks for the remote given at construction, choosing one of two actions by the action
 * byte stored with it.
 */
package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.irremote.Sanyo;

public final class SanyoClickListener implements View.OnClickListener {
   public final byte action;
   public final Sanyo remote;

   public SanyoClickListener(Sanyo remote, byte action) {
      this.action = action;
      this.remote = remote;
   }

   @Override
   public final void onClick(View view) {
      byte action = this.action;
      final Sanyo remote = this.remote;
      // Action 0 goes through the ads controller; any other action flips to the next view.
      switch(action) {
      case 0:
         // Action 0 hands the remote and a new runnable built with tag 0 to the ads controller,
         // then returns without flipping the view.
         final DispatchRunnable task = new DispatchRunnable((byte)0);
         AdsController.launch(remote, task);
         return;
      default:
         remote.viewFlipper.showNext();
      }
   }
}
