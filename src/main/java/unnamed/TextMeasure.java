/*
 * Wraps a TextPaint preset to text size 10; a static ThreadLocal gives one per-thread slot shared
 * by all instances.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasure {
    public static final ThreadLocal threadLocalCache = new ThreadLocal<>();

    public final TextPaint paint;

    public TextMeasure() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        textPaint.setTextSize(10.0f);
    }
}
