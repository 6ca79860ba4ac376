package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** A row child's weight (for the Vizio remote screen, see VizioShims.kt). */
public final class cd4 {
    public static mw2 a(float weight) {
        return new mw2(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true));
    }
}
