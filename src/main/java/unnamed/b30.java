package unnamed;

import androidx.compose.foundation.CanvasKt;

import kotlin.jvm.functions.Function1;

/** Canvas (for the Vizio remote screen, see VizioShims.kt). */
public final class b30 {
    public static void a(mw2 modifier, pn1 onDraw, zo1 composer, int changed) {
        CanvasKt.Canvas(modifier, (Function1) onDraw, composer.a, changed & 0xe);
    }
}
