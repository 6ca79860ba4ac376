package unnamed;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import app.remote.LgRemoteActivity;

public final class NumberKeyClickListener implements View.OnClickListener {
    public final LgRemoteActivity JgRemoteActivity;

    public NumberKeyClickListener(LgRemoteActivity JgRemoteActivity) {
        this.JgRemoteActivity = JgRemoteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeyControl keyControl;
        LgRemoteActivity JgRemoteActivity = this.JgRemoteActivity;
        keyControl = JgRemoteActivity.mKeyControl;
        keyControl.sendKeyCode(KeyControl.KeyCode.NUM_6, null);
    }
}
