package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import app.remote.FireTvRemoteActivity;
import app.remote.RokuRemoteActivity;

/**
 * Mirrors a keyboard field to the TV as the user types. Kind 0: the Fire TV keyboard dialog, whose
 * whole text goes to the controller (it skips a text it has just sent). Kind 1: the Roku field,
 * diffed against what was already sent, so one typed character goes as one Lit_ key, a longer
 * jump (paste, voice) as the added text (the whole text if the field was replaced), and a shrink
 * as backspaces.
 */
public final class KeyboardTextWatcher implements TextWatcher {
    public final Object target;
    public final byte kind;

    public KeyboardTextWatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (kind != 1) {
            return;
        }
        RokuRemoteActivity remote = (RokuRemoteActivity) target;
        String text = s.toString();
        String last = remote.typedText;
        remote.typedText = text;
        if (text.length() - last.length() > 1) {
            remote.sendLiteralText(text.startsWith(last) ? text.substring(last.length()) : text);
        } else if (last.length() > text.length()) {
            for (int i = text.length(); i < last.length(); i++) {
                remote.sendBackspace();
            }
        } else if (!text.equals(last)) {
            remote.sendLiteralText(text.substring(text.length() - 1));
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (kind == 0) {
            FireTvRemoteController controller = ((FireTvRemoteActivity) target).remoteController;
            if (controller != null) {
                controller.sendKeyboardText(editable.toString());
            }
        }
    }
}
