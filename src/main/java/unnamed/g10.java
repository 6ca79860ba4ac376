package unnamed;

import androidx.compose.foundation.layout.BoxKt;

/** Box without content, and Box's measure policy (for the Vizio remote screen, see VizioShims.kt). */
public final class g10 {
    public static void a(mw2 modifier, zo1 composer, int changed) {
        BoxKt.Box(modifier, composer.a, changed);
    }

    public static fq2 c(jy alignment, boolean propagateMinConstraints) {
        return new fq2(BoxKt.maybeCachedBoxMeasurePolicy(alignment.a, propagateMinConstraints));
    }
}
