/*
 * Click listener that sends one remote-control key code through the activity's KeyControl. The
 * one-argument constructor fixes the code to NUM_6, while the other accepts any key.
 */
package unnamed;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import app.remote.LgRemoteActivity;

public final class NumberKeyClickListener implements View.OnClickListener {
    public final LgRemoteActivity JgRemoteActivity;

    public NumberKeyClickListener(LgRemoteActivity JgRemoteActivity) {
        this(JgRemoteActivity, KeyControl.KeyCode.NUM_6);
    }

    /** The digit buttons other than 6 send their own key code through the same listener. */
    public final KeyControl.KeyCode keyCode;

    public NumberKeyClickListener(LgRemoteActivity JgRemoteActivity, KeyControl.KeyCode keyCode) {
        this.JgRemoteActivity = JgRemoteActivity;
        this.keyCode = keyCode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeyControl keyControl;
        LgRemoteActivity JgRemoteActivity = this.JgRemoteActivity;
        // keyControl is read from the activity at click time, so it must be set before the first
        // click; a null value would throw NullPointerException on the next line.
        keyControl = JgRemoteActivity.keyControl;
        keyControl.sendKeyCode(keyCode, null);
    }
}
