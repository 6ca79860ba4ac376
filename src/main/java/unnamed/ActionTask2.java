/*
 * Runs one of several actions chosen by a byte kind fixed at construction, each pairing a callback
 * with a context. Kind 3 runs the callback and then opens PremiumActivity with the extra source
 * set to "pro_button". Every other kind, including any value outside 0 to 6, asks AdPolicy to show
 * an interstitial on the context, but only when that context is an Activity. The interstitial gets
 * an ActionDispatcher2 that wraps the callback with its own code. call() always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import d.i.v.a.activities.PremiumActivity;

public final class ActionTask2 implements Action2 {
   public final Action2 action;
   public final Context context;

   // selects which action call() performs
   public final byte kind;

   /**
    * The two-argument form always builds kind 3, the premium-button action.
    */
   public ActionTask2(Action2 action, Context context) {
      this.kind = 3;
      this.action = action;
      this.context = context;
   }

   /**
    * kind picks the branch in call(): 3 opens the premium screen, and any other value shows an
    * interstitial with a dispatcher code derived from it.
    */
   public ActionTask2(Context context, Action2 action, byte kind) {
      super();
      this.kind = kind;
      this.context = context;
      this.action = action;
   }

   @Override
   public final Object call() {
      Activity activity = null;
      Object result = UnitValue.INSTANCE;
      Context context = this.context;
      Action2 action = this.action;
      // The interstitial branches map kind to a dispatcher code: 0→16, 1→17, 2→18, 4→21, 5→22,
      // 6→23, and any other value→24. Codes 19 and 20 are never produced here.
      switch (this.kind) {
         case 0:
            AdPolicy policy = AdPolicy.instance;
            // When the context is not an Activity, for example an application context, no ad is
            // shown and the callback is not run at all.
            if (context instanceof Activity) {
               activity = (Activity)context;
            }

            if (activity != null) {
               AdPolicy.showInterstitial(activity, new ActionDispatcher2(action, (byte)16));
            }
            break;
         case 1:
            policy = AdPolicy.instance;
            if (context instanceof Activity) {
               activity = (Activity)context;
            }

            if (activity != null) {
               AdPolicy.showInterstitial(activity, new ActionDispatcher2(action, (byte)17));
            }
            break;
         case 2:
            policy = AdPolicy.instance;
            if (context instanceof Activity) {
               activity = (Activity)context;
            }

            if (activity != null) {
               AdPolicy.showInterstitial(activity, new ActionDispatcher2(action, (byte)18));
            }
            break;
         case 3:
            // The callback runs first, then the premium screen is started from the same context.
            action.call();
            context.startActivity((new Intent(context, PremiumActivity.class)).putExtra("source", "pro_button"));
            break;
         case 4:
            policy = AdPolicy.instance;
            if (context instanceof Activity) {
               activity = (Activity)context;
            }

            if (activity != null) {
               AdPolicy.showInterstitial(activity, new ActionDispatcher2(action, (byte)21));
            }
            break;
         case 5:
            policy = AdPolicy.instance;
            if (context instanceof Activity) {
               activity = (Activity)context;
            }

            if (activity != null) {
               AdPolicy.showInterstitial(activity, new ActionDispatcher2(action, (byte)22));
            }
            break;
         case 6:
            policy = AdPolicy.instance;
            if (context instanceof Activity) {
               activity = (Activity)context;
            }

            if (activity != null) {
               AdPolicy.showInterstitial(activity, new ActionDispatcher2(action, (byte)23));
            }
            break;
         default:
            policy = AdPolicy.instance;
            if (context instanceof Activity) {
               activity = (Activity)context;
            }

            if (activity != null) {
               AdPolicy.showInterstitial(activity, new ActionDispatcher2(action, (byte)24));
            }
      }

      return result;
   }
}
