package unnamed;

import android.content.Intent;
import android.view.View;

import app.remote.SamsungRemoteActivity;

import keys.RemoteKey;

import w.a.l.AppsListSamsung;

public final class ControlClickListener implements View.OnClickListener {
    public final byte keyIndex;
    public final SamsungRemoteActivity remote;

    public ControlClickListener(SamsungRemoteActivity samsungRemoteActivity, byte b) {
        this.keyIndex = b;
        this.remote = samsungRemoteActivity;
    }

    @Override
    public final void onClick(View view) {
        SamsungRemoteActivity samsungRemoteActivity = this.remote;
        switch (this.keyIndex) {
            case 0:
                String str = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Menu);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 1:
                String str2 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.DpadCenter);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 2:
                String str3 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.VolumeUp);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 3:
                String str4 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.VolumeDown);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 4:
                String str5 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Up);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 5:
                String str6 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Left);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 6:
                String str7 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Right);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 7:
                String str8 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Down);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 8:
                String str9 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.startActivity(new Intent(samsungRemoteActivity, AppsListSamsung.class));
                return;
            case 9:
                String str10 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Exit);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 10:
                String str11 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Source);
                return;
            case 11:
                String str12 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Mute);
                return;
            case 12:
                String str13 = SamsungRemoteActivity.authToken;
                if (samsungRemoteActivity.isPairing) {
                    samsungRemoteActivity.enqueueCommand(RemoteKey.Play);
                    samsungRemoteActivity.isPairing = false;
                    return;
                }
                samsungRemoteActivity.enqueueCommand(RemoteKey.Pause);
                samsungRemoteActivity.isPairing = true;
                return;
            case 13:
                String str14 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Next);
                return;
            case 14:
                String str15 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Prev);
                return;
            case 15:
                String str16 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Rewind);
                return;
            case 16:
                String str17 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Forward);
                return;
            case 17:
                String str18 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.button_123);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 18:
                String str19 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Home);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 19:
                String str20 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.HdmiSource);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 20:
                String str21 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Guide);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 21:
                String str22 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.Tools);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 22:
                String str23 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.ChannelUp);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            case 23:
                String str24 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.ChannelDown);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
            default:
                String str25 = SamsungRemoteActivity.authToken;
                samsungRemoteActivity.enqueueCommand(RemoteKey.TvPower);
                samsungRemoteActivity.vibrator.vibrate(5L);
                return;
        }
    }
}
