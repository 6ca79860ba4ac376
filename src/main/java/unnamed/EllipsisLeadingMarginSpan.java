/*
 * Leading-margin span that reserves no margin. When the last line of a layout is ellipsized, it
 * shifts the canvas right by the measured line start plus line end before that line is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean z) {
        return 0;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout != null && paint != null) {
            int lineForOffset = layout.getLineForOffset(i6);
            // Only the final line is handled, and only when it carries an ellipsis; a null layout
            // or paint leaves the canvas untouched.
            if (lineForOffset == layout.getLineCount() - 1) {
                ThreadLocal threadLocal = TextMeasureCache.cache;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float offset = ActivityUtils.measureLineStart(layout, lineForOffset, paint) + ActivityUtils.measureLineEnd(layout, lineForOffset, paint);
                    // A zero total skips the translate call.
                    if (offset == 0.0f) {
                        return;
                    }
                    canvas.translate(offset, 0.0f);
                }
            }
        }
    }
}
