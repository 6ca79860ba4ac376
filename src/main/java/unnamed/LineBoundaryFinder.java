/*
 * Finds line ranges in the text supplied by the base class. getNextLineRange skips newlines from a
 * start index and extends forward to the next boundary. getPreviousLineRange backs over newlines
 * and then walks back to the start of the line. Both use isLineBoundary and return null when no
 * range exists, otherwise the base class's makeRange result.
 */
package unnamed;

public final class LineBoundaryFinder extends LineFinderBase {
    public static LineBoundaryFinder instance;

    @Override
    public final int[] getNextLineRange(int i) {
        int length = getText().length();
        // Empty text, or a start at or past the end, gives no range; negative starts are clamped
        // to 0 below.
        if (length <= 0 || i >= length) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        while (i < length && getText().charAt(i) == '\n' && (getText().charAt(i) == '\n' || (i != 0 && getText().charAt(i - 1) != '\n'))) {
            i++;
        }
        if (i >= length) {
            return null;
        }
        // The range always covers at least one character.
        int i2 = i + 1;
        // Trace for "ab\ncd" from 0: i stays 0 and i2 stops at 2, where a newline follows 'b',
        // giving range 0..2.
        while (i2 < length && !isLineBoundary(i2)) {
            i2++;
        }
        return makeRange(i, i2);
    }

    @Override
    public final int[] getPreviousLineRange(int i) {
        int length = getText().length();
        if (length <= 0 || i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        // Steps back over newlines that do not end a line, so a start just after blank lines finds
        // the text before them.
        while (i > 0 && getText().charAt(i - 1) == '\n' && !isLineBoundary(i)) {
            i--;
        }
        if (i <= 0) {
            return null;
        }
        // Walk back to the start of the line
        int i2 = i - 1;
        while (i2 > 0 && (getText().charAt(i2) == '\n' || (i2 != 0 && getText().charAt(i2 - 1) != '\n'))) {
            i2--;
        }
        return makeRange(i2, i);
    }

    public final boolean isLineBoundary(int i) {
        // Position 0 and any position right after a newline are never boundaries; otherwise a
        // boundary is the end of text or a newline.
        if (i <= 0 || getText().charAt(i - 1) == '\n') {
            return false;
        }
        return i == getText().length() || getText().charAt(i) == '\n';
    }

    public LineBoundaryFinder(byte b) {
        super(b);
    }
}
