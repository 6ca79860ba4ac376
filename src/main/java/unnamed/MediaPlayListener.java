package unnamed;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.remote.LgRemoteActivity;

/**
 * A photo, song or video opened on the LG TV: its session and the TV's media controls are kept.
 */
public final class MediaPlayListener implements MediaPlayer.LaunchListener {
    public final MediaListAdapter adapter;

    public MediaPlayListener(MediaListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSuccess(LaunchSession session) {
        adapter.launchSession = session;
        if (LgRemoteActivity.connectedDevice != null) {
            adapter.mediaControl = LgRemoteActivity.connectedDevice.getCapability(MediaControl.class);
        }
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
