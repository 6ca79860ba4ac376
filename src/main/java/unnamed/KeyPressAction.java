package unnamed;

import android.view.View;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;

public final class KeyPressAction implements Action2 {
   public final byte keyCodeValue;
   public final boolean enabled;
   public final View view;
   public final HapticFeedback controller;
   public final boolean longPress;
   public final Tracker session;
   public final TvPairingViewModel tracker;

   public KeyPressAction(View view, HapticFeedback controller, boolean enabled, boolean longPress, Tracker session, TvPairingViewModel tracker) {
      this.keyCodeValue = 17;
      this.view = view;
      this.controller = controller;
      this.enabled = enabled;
      this.longPress = longPress;
      this.session = session;
      this.tracker = tracker;
   }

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
      Unit someUnit = Unit.INSTANCE;
      TvPairingViewModel hitTracker = this.tracker;
      Tracker duration = this.session;
      boolean critical = this.longPress;
      HapticFeedback exception = this.controller;
      View value = this.view;
      boolean duplicate = this.enabled;
      switch (keyCode) {
         case 0:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "channel_up");
            }
            return someUnit;
         case 17:
            RemoteControlScreenKt.playClickSound(value, exception, false);
            RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "power");
            return someUnit;
         default:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "mute");
            }
            return someUnit;
         case 1:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "channel_down");
            }
            return someUnit;
         case 2:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "volume_up");
            }
            return someUnit;
         case 3:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "volume_down");
            }
            return someUnit;
         case 4:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "input");
            }
            return someUnit;
         case 5:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "voice");
            }
            return someUnit;
         case 6:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "previous");
            }
            return someUnit;
         case 7:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "next");
            }
            return someUnit;
         case 8:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, true);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "play");
            }
            return someUnit;
         case 9:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "reverse");
            }
            return someUnit;
         case 10:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "forward");
            }
            return someUnit;
         case 11:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "red");
            }
            return someUnit;
         case 12:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "green");
            }
            return someUnit;
         case 13:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "yellow");
            }
            return someUnit;
         case 14:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "blue");
            }
            return someUnit;
         case 15:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, true);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "ambilight");
            }
            return someUnit;
         case 16:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_left");
            }
            return someUnit;
         case 18:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_up");
            }
            return someUnit;
         case 19:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_down");
            }
            return someUnit;
         case 20:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_left");
            }
            return someUnit;
         case 21:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_right");
            }
            return someUnit;
         case 22:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_right");
            }
            return someUnit;
         case 23:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, true);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "enter");
            }
            return someUnit;
         case 24:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_up");
            }
            return someUnit;
         case 25:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "dpad_down");
            }
            return someUnit;
         case 26:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "back");
            }
            return someUnit;
         case 27:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "home");
            }
            return someUnit;
         case 28:
            if (duplicate) {
               RemoteControlScreenKt.playClickSound(value, exception, false);
               RemoteControlScreenKt.sendRemoteKey(duplicate, critical, duration, hitTracker, "menu");
            }
            return someUnit;
      }
   }
}
