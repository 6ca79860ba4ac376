package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The empty Modifier (Modifier.Companion) under the name the compiled code uses.
 */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
}
