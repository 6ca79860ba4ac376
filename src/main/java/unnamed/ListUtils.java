package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import java.util.Arrays;
import java.util.List;

/**
 * Kotlin's listOf and Compose's Image under the name the compiled code uses, and the cache of the
 * settings icon that the bottom bar builds once.
 */
public final class ListUtils {
    public static ImageVector settingsIcon;

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    /** Image of a painter; alpha 0 takes the default, opaque. */
    public static void Image(Painter painter, Modifier modifier, String contentDescription, ContentScale contentScale, float alpha,
            Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, Alignment.Companion.getCenter(), contentScale, alpha == 0.0F ? 1.0F : alpha,
                null, composer, 0, 0);
    }
}
