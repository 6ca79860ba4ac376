package unnamed;

import android.view.KeyEvent;
import android.view.View;

import app.remote.LgRemoteActivity;

/**
 * A hardware Enter on the LG field goes to the TV as Enter.
 */
public final class EditFieldKeyListener implements View.OnKeyListener {
    public final LgRemoteActivity activity;

    public EditFieldKeyListener(LgRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP && activity.textInputControl != null) {
            activity.textInputControl.sendEnter();
            return true;
        }
        return false;
    }
}
