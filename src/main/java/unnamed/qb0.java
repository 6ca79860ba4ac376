package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** A column child's weight (for the Vizio remote screen, see VizioShims.kt). */
public final class qb0 {
    public static mw2 a(Modifier modifier, float weight) {
        return new mw2(ColumnScopeInstance.INSTANCE.weight(modifier, weight, true));
    }
}
