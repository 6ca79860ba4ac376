package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Modifier helpers of Compose UI under the name the compiled code uses.
 */
public final class ModifierUtils {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The banner of the LG apps and channels lists (BANNER, TARGET): the ads stand-in has no banner
     * unit, so none is shown and the list keeps the space.
     */
    public static final int BANNER = 0, TARGET = 1;

    public static void showBanner(android.app.Activity activity, int kind) {
    }

    public static void start(android.app.Activity activity, int kind) {
    }
}
