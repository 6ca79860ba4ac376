package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.remote.RokuRemoteActivity;

/**
 * The Roku keyboard field: losing focus folds the keyboard row's icons and background away and
 * hides the soft keyboard, except while the keyboard button is opening the row (isSending).
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final RokuRemoteActivity remote;

    public FocusChangeListener(RokuRemoteActivity remote) {
        this.remote = remote;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && !remote.isSending) {
            remote.searchIcon.setVisibility(View.INVISIBLE);
            remote.voiceSearchButton.setVisibility(View.INVISIBLE);
            remote.keyboardInput.setBackgroundResource(0);
            InputMethodManager imm = (InputMethodManager) remote.getSystemService(RokuRemoteActivity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(remote.keyboardInput.getWindowToken(), 0);
            }
        }
    }
}
