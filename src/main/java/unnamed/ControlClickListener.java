/*
 * Click handler for the remote-control screen: each instance is bound to one keyIndex and, on
 * click, queues the matching RemoteKey through the activity's enqueueCommand. Navigation, volume,
 * channel, menu, home, guide, tools, exit and power keys also vibrate for 5 ms. Source, Mute,
 * play/pause, next, previous, rewind and forward do not vibrate. Index 8 opens the apps list
 * screen instead of sending a key. Index 12 alternates between Play and Pause using the activity's
 * isPairing flag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.remote.SamsungRemoteActivity;

import keys.RemoteKey;

import w.a.l.AppsListSamsung;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, this alone selects the branch in onClick, so a given listener
     * performs the same action on every click.
     */
    public final byte keyIndex;
    public final SamsungRemoteActivity remote;

    public ControlClickListener(SamsungRemoteActivity samsungRemoteActivity, byte b) {
        this.keyIndex = b;
        this.remote = samsungRemoteActivity;
    }

    @Override
    public final void onClick(View view) {
        SamsungRemoteActivity samsungRemoteActivity = this.remote;
        // Indices 0 to 23 each map to one action. Any other value, including a negative byte,
        // falls to the default and sends TvPower.
        switch (this.keyIndex) {
            case 0:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Menu);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 1:
                samsungRemoteActivity.enqueueCommand(RemoteKey.DpadCenter);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 2:
                samsungRemoteActivity.enqueueCommand(RemoteKey.VolumeUp);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 3:
                samsungRemoteActivity.enqueueCommand(RemoteKey.VolumeDown);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 4:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Up);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 5:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Left);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 6:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Right);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 7:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Down);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 8:
                // No key is sent here: the click starts the apps list activity with an explicit
                // intent from this activity, and there is no vibration.
                samsungRemoteActivity.startActivity(new Intent(samsungRemoteActivity, AppsListSamsung.class));
                return;
            case 9:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Exit);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            // From here through index 16, keys are sent without vibration feedback.
            case 10:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Source);
                return;
            case 11:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Mute);
                return;
            case 12:
                // isPairing works as a play-state toggle. When it is true, the click sends Play
                // and clears it; otherwise the click sends Pause and sets it. Starting from false,
                // successive clicks send Pause, Play, Pause.
                if (samsungRemoteActivity.isPairing) {
                    samsungRemoteActivity.enqueueCommand(RemoteKey.Play);
                    samsungRemoteActivity.isPairing = false;
                    return;
                }
                samsungRemoteActivity.enqueueCommand(RemoteKey.Pause);
                samsungRemoteActivity.isPairing = true;
                return;
            case 13:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Next);
                return;
            case 14:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Prev);
                return;
            case 15:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Rewind);
                return;
            case 16:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Forward);
                return;
            case 17:
                samsungRemoteActivity.enqueueCommand(RemoteKey.button_123);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 18:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Home);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 19:
                samsungRemoteActivity.enqueueCommand(RemoteKey.HdmiSource);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 20:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Guide);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 21:
                samsungRemoteActivity.enqueueCommand(RemoteKey.Tools);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 22:
                samsungRemoteActivity.enqueueCommand(RemoteKey.ChannelUp);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 23:
                samsungRemoteActivity.enqueueCommand(RemoteKey.ChannelDown);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            // Reached for index 24 and for any unlisted value.
            default:
                samsungRemoteActivity.enqueueCommand(RemoteKey.TvPower);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
        }
    }
}
