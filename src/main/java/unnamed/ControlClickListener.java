package unnamed;

import android.content.Intent;
import android.view.View;

import app.remote.SamsungRemoteActivity;

import w.a.l.AppsListSamsung;

/**
 * A button of the Samsung remote, by kind: 8 opens the TV's apps, 12 alternates pause and play,
 * each other kind sends its key.
 */
public final class ControlClickListener implements View.OnClickListener {
    private static final SamsungCommand[] KEYS = {
            SamsungCommand.MENU, SamsungCommand.ENTER, SamsungCommand.VOLUME_UP, SamsungCommand.VOLUME_DOWN,
            SamsungCommand.UP, SamsungCommand.LEFT, SamsungCommand.RIGHT, SamsungCommand.DOWN, null,
            SamsungCommand.RETURN, SamsungCommand.SOURCE, SamsungCommand.MUTE, null, SamsungCommand.NEXT,
            SamsungCommand.PREVIOUS, SamsungCommand.REWIND, SamsungCommand.FAST_FORWARD, SamsungCommand.NUMBERS,
            SamsungCommand.HOME, SamsungCommand.HDMI, SamsungCommand.GUIDE, SamsungCommand.INFO,
            SamsungCommand.CHANNEL_UP, SamsungCommand.CHANNEL_DOWN, SamsungCommand.POWER};

    public final SamsungRemoteActivity activity;
    public final byte kind;
    public boolean playing;

    public ControlClickListener(SamsungRemoteActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.vibrator.vibrate(5L);
        if (kind == 8) {
            activity.startActivity(new Intent(activity, AppsListSamsung.class));
        } else if (kind == 12) {
            activity.enqueueCommand(playing ? SamsungCommand.PLAY : SamsungCommand.PAUSE);
            playing = !playing;
        } else {
            activity.enqueueCommand(KEYS[kind]);
        }
    }
}
