package unnamed;

import android.view.View;

import app.remote.RokuRemoteActivity;

/**
 * A Roku remote button: sends its ECP key code.
 */
public final class KeyPressListener implements View.OnClickListener {
    public final RokuRemoteActivity remote;
    public final int keyCode;

    public KeyPressListener(RokuRemoteActivity remote, int keyCode) {
        this.remote = remote;
        this.keyCode = keyCode;
    }

    @Override
    public final void onClick(View view) {
        remote.sendKeyPress(keyCode);
    }
}
