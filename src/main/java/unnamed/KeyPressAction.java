/*
 * Sends one remote key chosen by keyCodeValue. It first plays a click sound on the view, then
 * passes the key name to sendRemoteKey together with the enabled and longPress flags, the tracker
 * and the view model. Every code except 17 (power) runs both steps only when enabled is true, and
 * otherwise just returns Unit. Codes 0 to 28 each have a case; any other value sends "mute".
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;

public final class KeyPressAction implements Action2 {
   /**
    * Selects the case in invoke. Codes 0 to 28 are listed, and anything else reaches the default
    * branch.
    */
   public final byte keyCodeValue;
   /**
    * Gates every code except 17. Because of that gate, sendRemoteKey only receives false here from
    * the power case.
    */
   public final boolean enabled;
   public final View view;
   public final HapticFeedback controller;
   /**
    * Passed through unchanged as the second argument of sendRemoteKey. invoke does not read it
    * otherwise.
    */
   public final boolean longPress;
   public final Tracker session;
   public final TvPairingViewModel tracker;

   /**
    * Fixes the code to 17, the power key, which is the one case that runs even when enabled is
    * false. The parameter order differs from the other constructor, which puts enabled first.
    */
   public KeyPressAction(View view, HapticFeedback controller, boolean enabled, boolean longPress, Tracker session, TvPairingViewModel tracker) {
      this.keyCodeValue = 17;
      this.view = view;
      this.controller = controller;
      this.enabled = enabled;
      this.longPress = longPress;
      this.session = session;
      this.tracker = tracker;
   }

   /**
    * The code comes last. Any byte is accepted, and values outside 0 to 28 behave as mute.
    */
   public KeyPressAction(boolean enabled, View view, HapticFeedback controller, boolean longPress, Tracker session, TvPairingViewModel tracker, byte keyCode) {
      this.enabled = enabled;
      this.view = view;
      this.controller = controller;
      this.longPress = longPress;
      this.session = session;
      this.tracker = tracker;
      this.keyCodeValue = keyCode;
   }

   @Override
   public final Object invoke() {
      byte keyCode = this.keyCodeValue;
      TvPairingViewModel hitTracker = this.tracker;
      Tracker duration = this.session;
      boolean critical = this.longPress;
      HapticFeedback exception = this.controller;
      View value = this.view;
      boolean duplicate = this.enabled;
      // The cases are not in numeric order, and default sits between 17 and 1. This is legal
      // because every branch returns, so reordering the cases does not change behavior.
      switch (keyCode) {
         // Example: code 0 with enabled false plays nothing, sends nothing and just returns Unit.
         case 0:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "channel_up");
            }
            return Unit.INSTANCE;
         // Runs without the enabled check. With enabled false it still plays the sound and calls
         // sendRemoteKey(false, longPress, ...).
         case 17:
            RemoteControlScreenKt.playClickSound(value, exception, false);
            RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "power");
            return Unit.INSTANCE;
         // Reached for negative codes and codes above 28. It is gated by enabled like the numbered
         // cases.
         default:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "mute");
            }
            return Unit.INSTANCE;
         case 1:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "channel_down");
            }
            return Unit.INSTANCE;
         case 2:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "volume_up");
            }
            return Unit.INSTANCE;
         case 3:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "volume_down");
            }
            return Unit.INSTANCE;
         case 4:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "input");
            }
            return Unit.INSTANCE;
         // Sends "voice". This key has no counterpart in the other key handlers of this package.
         case 5:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "voice");
            }
            return Unit.INSTANCE;
         case 6:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "previous");
            }
            return Unit.INSTANCE;
         case 7:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "next");
            }
            return Unit.INSTANCE;
         // Play passes true as the third argument to playClickSound, as do ambilight (15) and
         // enter (23). All other keys pass false.
         case 8:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, true);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "play");
            }
            return Unit.INSTANCE;
         case 9:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "reverse");
            }
            return Unit.INSTANCE;
         case 10:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "forward");
            }
            return Unit.INSTANCE;
         // Codes 11 to 14 send the four colour keys red, green, yellow and blue, in that order.
         case 11:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "red");
            }
            return Unit.INSTANCE;
         case 12:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "green");
            }
            return Unit.INSTANCE;
         case 13:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "yellow");
            }
            return Unit.INSTANCE;
         case 14:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "blue");
            }
            return Unit.INSTANCE;
         case 15:
            if (duplicate) {
               // The third argument is true, matching the play and enter cases.
               RemoteControlScreenKt.playClickSound(value, exception, true);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "ambilight");
            }
            return Unit.INSTANCE;
         // Sends "dpad_left" just as code 20 does. The two codes differ only in their number.
         case 16:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_left");
            }
            return Unit.INSTANCE;
         // Codes 18 and 24 both send dpad_up, and 19 and 25 both send dpad_down. Editing one case
         // leaves its twin unchanged.
         case 18:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_up");
            }
            return Unit.INSTANCE;
         case 19:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_down");
            }
            return Unit.INSTANCE;
         case 20:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_left");
            }
            return Unit.INSTANCE;
         case 21:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_right");
            }
            return Unit.INSTANCE;
         // Sends "dpad_right" just like code 21, so both codes reach the same key.
         case 22:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_right");
            }
            return Unit.INSTANCE;
         // Sends "enter" with the third playClickSound argument set to true. Other handlers in
         // this package use "select" for this button.
         case 23:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, true);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "enter");
            }
            return Unit.INSTANCE;
         case 24:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_up");
            }
            return Unit.INSTANCE;
         case 25:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_down");
            }
            return Unit.INSTANCE;
         // Codes 26 to 28 send back, home and menu. Menu is explicit here, unlike the handler
         // where menu is the default.
         case 26:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "back");
            }
            return Unit.INSTANCE;
         case 27:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "home");
            }
            return Unit.INSTANCE;
         case 28:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "menu");
            }
            return Unit.INSTANCE;
      }
   }
}
