package unnamed;

import android.view.View;

import app.remote.LgRemoteActivity;

/**
 * LG channel buttons: kind 0 up, 1 down.
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final byte kind;

    public ChannelClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            LgRemoteActivity.tvControl.channelUp(null);
        } else {
            LgRemoteActivity.tvControl.channelDown(null);
        }
    }
}
