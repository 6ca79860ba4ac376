package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Cache of the settings icon that the bottom bar builds once.
 */
public final class ListUtils {
    public static ImageVector settingsIcon;
}
