package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Cache of the home icon that the bottom bar builds once.
 */
public final class ComposeHelper {
    public static ImageVector homeIcon;
}
