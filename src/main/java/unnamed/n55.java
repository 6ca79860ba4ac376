package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Material 3 Text (for the Vizio remote screen, see VizioShims.kt); the modifier, font style, decoration and line height stay at Text's. */
public final class n55 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight, long letterSpacing,
                         Object decoration, c25 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, j65 style,
                         zo1 composer, int changed, int changed1, int mask) {
        VizioUi.text(text, color, fontSize, fontWeight, letterSpacing, textAlign == null ? 0 : textAlign.v, overflow, maxLines, style, composer.a, 0);
    }
}
