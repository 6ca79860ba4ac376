package unnamed;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import app.remote.RA_L;

public final class NumberKeyClickListener implements View.OnClickListener {
    public final RA_L JgRemoteActivity;

    public NumberKeyClickListener(RA_L JgRemoteActivity) {
        this.JgRemoteActivity = JgRemoteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeyControl keyControl;
        RA_L JgRemoteActivity = this.JgRemoteActivity;
        keyControl = JgRemoteActivity.mKeyControl;
        keyControl.sendKeyCode(KeyControl.KeyCode.NUM_6, null);
    }
}
