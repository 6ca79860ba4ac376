package unnamed;

import kotlin.jvm.functions.Function3;

/** Box with content (for the Vizio remote screen, see VizioShims.kt). */
public final class qh7 {
    public static void a(mw2 modifier, jy alignment, boolean propagateMinConstraints, td0 content, zo1 composer, int changed, int mask) {
        VizioUi.box(modifier, alignment.a, propagateMinConstraints, (Function3) content.f, composer.a, 0);
    }
}
