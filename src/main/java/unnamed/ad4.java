package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Row's measure policy (for the Vizio remote screen, see VizioShims.kt). */
public final class ad4 {
    public static bd4 a(Object arrangement, iy alignment, zo1 composer, int changed) {
        Arrangement.Horizontal horizontal = arrangement instanceof dn ? ((dn) arrangement).a : (Arrangement.Horizontal) arrangement;
        return new bd4(ProvidedValues.rowPolicy(horizontal, alignment.a, composer.a, changed));
    }
}
