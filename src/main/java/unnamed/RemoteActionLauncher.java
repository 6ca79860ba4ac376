/*
 * Runs the wrapped RemoteAction by sending its action PendingIntent through PendingIntentSender,
 * then returns Unit.
 */
package unnamed;

import android.app.RemoteAction;

public final class RemoteActionLauncher implements Action2 {
   public final RemoteAction action;

   public RemoteActionLauncher(RemoteAction action) {
      super();
      this.action = action;
   }

   @Override
   public final Object run() {
      PendingIntentSender.send(this.action.getActionIntent());
      return Unit.INSTANCE;
   }
}
