package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

/**
 * Text's default decoration (none) under the name the compiled code uses.
 */
public final class TextDefaults {
    public static final TextDecoration DEFAULT = TextDecoration.Companion.getNone();
}
