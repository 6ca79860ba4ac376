package unnamed;

import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;

import app.remote.LgRemoteActivity;

/**
 * Keeps the LG mute box in step with the TV's mute state.
 */
public final class MuteStateListener implements VolumeControl.MuteListener {
    public final LgRemoteActivity activity;

    public MuteStateListener(LgRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Boolean muted) {
        activity.muteCheckBox.setChecked(muted);
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
