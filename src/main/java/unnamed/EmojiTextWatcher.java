/*
 * Text watcher for an EditText that hands newly inserted text to the s71 singleton while the
 * watcher is enabled. Only onTextChanged acts. The value of s71.a().c() picks between two paths:
 * processing the changed range in place, or registering an l81 that is created once for the field.
 * processSelection reprocesses the whole text of an attached field and then puts the caret or
 * selection back.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {

    public final EditText editText;
    /**
     * Checked on every change, so setting it false stops processing without removing the watcher.
     */
    public boolean enabled;

    public l81 spanWatcher;

    public EmojiTextWatcher(final EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start,
            final int count, final int after) {
        // do nothing
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start,
            final int before, final int count) {
        // Runs only outside the layout editor, while enabled, when s71.d() is true, when the edit
        // did not shrink the text (before <= count) and when the text is Spannable so spans can be
        // set in place.
        if (!editText.isInEditMode() && enabled && s71.d() && before <= count
                && s instanceof Spannable) {
            final int emojiReplaceStrategy = s71.a().c();
            switch (emojiReplaceStrategy) {
                case 1:
                    Spannable spannable = (Spannable) s;
                    // Strategy 1 covers only the inserted range: typing 3 characters at start 5
                    // processes indices 5 to 8.
                    final int offset = start + count;
                    s71.a().g(start, offset, 0, spannable);
                    break;
                case 3:
                case 0:
                    final s71 instance = s71.a();
                    l81 spanWatcher = this.spanWatcher;
                    // For strategies 0 and 3 the l81 is built on the first edit and the same
                    // instance is reused on later edits.
                    if (spanWatcher == null) {
                        spanWatcher = new l81(editText);
                        this.spanWatcher = spanWatcher;
                    }
                    instance.h(spanWatcher);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // do nothing
    }

    public static void processSelection(EditText editText, int emojiReplaceStrategy) {
        // Does nothing unless the strategy is 1, the field is non-null and the field is attached
        // to a window.
        if (emojiReplaceStrategy == 1 && editText != null) {
            if (!editText.isAttachedToWindow()) {
                return;
            }

            final Editable editable = editText.getEditableText();
            final int selectionStart = Selection.getSelectionStart(editable);
            final int selectionEnd = Selection.getSelectionEnd(editable);

            // The selection is read before the whole text, from 0 to its length, is processed, so
            // it can be reapplied afterwards.
            s71.a().g(0, editable == null ? 0 : editable.length(), 0, editable);

            // Restore the selection after the text has been processed
            if (selectionStart < 0) {
                // A negative index means that end is unset. When only one end is valid it becomes
                // the caret, and when both are valid the range is restored.
                if (selectionEnd >= 0) {
                    Selection.setSelection(editable, selectionEnd);
                }
            } else if (selectionEnd < 0) {
                Selection.setSelection(editable, selectionStart);
            } else {
                Selection.setSelection(editable, selectionStart, selectionEnd);
            }
        }
    }
}
