package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

/** Column's measure policy (for the Vizio remote screen, see VizioShims.kt). */
public final class nb0 {
    public static pb0 a(Object arrangement, hy alignment, zo1 composer, int changed) {
        Arrangement.Vertical vertical = arrangement instanceof dn ? ((dn) arrangement).a : (Arrangement.Vertical) arrangement;
        return new pb0(ColumnKt.columnMeasurePolicy(vertical, alignment.a, composer.a, changed));
    }
}
