package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import kotlin.jvm.functions.Function1;

/** Canvas, and windowInsetsPadding (for the Vizio remote screen, see VizioShims.kt). */
public final class b30 {
    public static void a(mw2 modifier, pn1 onDraw, zo1 composer, int changed) {
        CanvasKt.Canvas(modifier, (Function1) onDraw, composer.a, changed & 0xe);
    }

    public static mw2 C(mw2 modifier, androidx.compose.foundation.layout.WindowInsets insets) {
        return new mw2(WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets));
    }
}
