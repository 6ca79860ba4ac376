package unnamed;

import android.view.KeyEvent;
import android.view.View;

import app.remote.RemoteActivity;

/**
 * RemoteActivity's back (kind 0), home (1) and digit 0 (2) buttons: each sends its key press.
 */
public final class KeyClickListener implements View.OnClickListener {
    public final RemoteActivity activity;
    public final byte kind;

    public KeyClickListener(RemoteActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.sendKeyPress(KeyEvent.KEYCODE_BACK);
                return;
            case 1:
                activity.sendKeyPress(KeyEvent.KEYCODE_HOME);
                return;
            default:
                activity.sendKeyPress(KeyEvent.KEYCODE_0);
        }
    }
}
