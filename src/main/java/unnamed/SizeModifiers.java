package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Size modifiers of Compose foundation under the name the compiled code uses; fraction is a row
 * child's share of the row's width (RowScope.weight).
 */
public final class SizeModifiers {
    public static Modifier fraction(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
