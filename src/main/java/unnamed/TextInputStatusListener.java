package unnamed;

import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.command.ServiceCommandError;

import app.remote.LgRemoteActivity;

/**
 * The LG keyboard button is usable while a text field on the TV has focus.
 */
public final class TextInputStatusListener implements TextInputControl.TextInputStatusListener {
    public final LgRemoteActivity activity;

    public TextInputStatusListener(LgRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Boolean focused) {
        activity.keyboardButton.setEnabled(focused);
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
