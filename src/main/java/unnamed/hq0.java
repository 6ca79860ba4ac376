package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Sets a row's or column's modifier and gives its first child's weight (for the Vizio remote screen, see VizioShims.kt). */
public final class hq0 {
    public static tc2 d(zo1 composer, Modifier modifier, Function2 setter, float weight, boolean fill) {
        mk6.w(setter, composer, modifier);
        return new tc2(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }

    public static mw2 e(zo1 composer, Modifier modifier, Function2 setter, float weight, float fill) {
        mk6.w(setter, composer, modifier);
        return new mw2(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill != 0.0F));
    }
}
