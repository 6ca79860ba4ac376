/*
 * Supplies cursor-movement offsets for a piece of text, asking TextRunCursors for the next or
 * previous position from a given offset, measured with the stored paint over the full text length.
 */
package unnamed;

import android.text.TextPaint;

public final class TextSegmenter extends ModifierOffsets {
    public final CharSequence text;
    public final TextPaint paint;

    public TextSegmenter(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override // unnamed.ModifierOffsets
    public final int following(int i) {
        return TextRunCursors.cursorAfter(this.paint, this.text, this.text.length(), i);
    }

    @Override // unnamed.ModifierOffsets
    public final int preceding(int i) {
        return TextRunCursors.cursorBefore(this.paint, this.text, this.text.length(), i);
    }
}
