/*
 * Makes every line the span covers exactly ceil(lineHeight) pixels tall. It scales the font's
 * descent by the new-to-old height ratio and sets ascent so that descent minus ascent equals that
 * height.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan
{
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight)
    {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(
            CharSequence text, int start,
            int end, int spanstartv,
            int v, Paint.FontMetricsInt fm)
    {
        int currentHeight = fm.descent - fm.ascent;
        if ( currentHeight <= 0 ) return;
        // Worked example: ascent -20 and descent 5 give a current height of 25. A lineHeight of
        // 30.2 rounds up to 31, so the ratio is 1.24, descent becomes ceil(6.2) = 7 and ascent
        // becomes 7 - 31 = -24.
        int fixedLineHeight = (int) Math.ceil( lineHeight );
        float ratio = 1f * fixedLineHeight / currentHeight;
        fm.descent = (int) Math.ceil( (double) fm.descent * ratio );
        fm.ascent = fm.descent - fixedLineHeight;
    }
}
