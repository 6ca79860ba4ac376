package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Spacer and sp sizes of Compose under the name the compiled code uses.
 */
public final class DpUtils {
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
