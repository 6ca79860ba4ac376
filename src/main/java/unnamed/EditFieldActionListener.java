package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import app.remote.LgRemoteActivity;

/**
 * The keyboard's action key on the LG field sends Enter to the TV.
 */
public final class EditFieldActionListener implements TextView.OnEditorActionListener {
    public final LgRemoteActivity activity;

    public EditFieldActionListener(LgRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (activity.textInputControl == null) {
            return false;
        }
        activity.textInputControl.sendEnter();
        return true;
    }
}
