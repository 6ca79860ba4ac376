package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * Material 3 Text (its JVM name is mangled) under the name the compiled code uses; values left at
 * zero or null take Text's defaults (see ComposeText), and bit 13 of defaults leaves softWrap at its
 * default, true.
 */
public final class TextComposable {
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontSlant fontStyle, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        ComposeText.text(text, modifier, color, fontSize, fontStyle == null ? -1 : fontStyle.value, fontWeight, letterSpacing,
                textDecoration, textAlign == null ? 0 : textAlign.value, lineHeight, overflow, softWrap || (defaults & 0x2000) != 0, maxLines, minLines, composer, 0, 0);
    }
}
