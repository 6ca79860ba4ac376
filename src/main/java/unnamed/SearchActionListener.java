/*
 * Hides the owning activity's keyboard when a text field reports a done action or an Enter key
 * release, and consumes only those events.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import app.remote.RokuRemoteActivity;

public final class SearchActionListener implements TextView.OnEditorActionListener {
	
	public final RokuRemoteActivity owner;

	public SearchActionListener(RokuRemoteActivity activity) {
		this.owner = activity;
	}
	
	@Override
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		// 6 is EditorInfo.IME_ACTION_DONE, 66 is KEYCODE_ENTER and 1 is ACTION_UP, so a key press
		// alone is not consumed.
		if (actionId == 6 || keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 1) {
			owner.hideKeyboard();
			return true;
		}
		return false;
	}
}
