package unnamed;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import app.remote.LgRemoteActivity;

/**
 * The LG dial pad's OK sends the Enter key code.
 */
public final class OkKeyClickListener implements View.OnClickListener {
    public final LgRemoteActivity activity;

    public OkKeyClickListener(LgRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.keyControl.sendKeyCode(KeyControl.KeyCode.ENTER, null);
    }
}
