package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import app.remote.LgRemoteActivity;

/**
 * The LG keyboard field mirrors typing to the TV: added characters go as text, removed ones as
 * deletes. The field keeps a zero-width space so a delete on an empty field still registers; that
 * character is never sent.
 */
public final class EditFieldTextWatcher implements TextWatcher {
    public final LgRemoteActivity activity;

    public EditFieldTextWatcher(LgRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.textInputControl == null) {
            return;
        }
        if (count > before) {
            String added = s.subSequence(start + before, start + count).toString().replace("\u200b", "");
            if (!added.isEmpty()) {
                activity.textInputControl.sendText(added);
            }
        } else {
            for (int i = count; i < before; i++) {
                activity.textInputControl.sendDelete();
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.length() == 0) {
            editable.append("\u200b");
        }
    }
}
