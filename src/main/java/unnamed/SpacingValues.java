package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignments of Compose UI under the name the compiled code uses.
 */
public final class SpacingValues {
    public static final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
}
