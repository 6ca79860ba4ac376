package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function2;

/** Material 3 Surface, plain (a) and clickable (b) (for the Vizio remote screen, see VizioShims.kt). */
public final class fy4 {
    public static void a(mw2 modifier, rc4 shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                         BorderStroke border, td0 content, zo1 composer, int changed, int mask) {
        SurfaceKt.Surface(modifier, shape, color, contentColor == 0L ? va0.e : contentColor, tonalElevation, shadowElevation, border,
                (Function2) content.f, composer.a, 0, 0);
    }

    public static void b(nn1 onClick, mw2 modifier, boolean enabled, rc4 shape, long color, long contentColor, float shadowElevation,
                         MutableInteractionSource interactionSource, td0 content, zo1 composer, int changed, int mask) {
        PhilipsUi.clickableSurface(onClick::invoke, modifier, enabled, shape, color, contentColor, shadowElevation, interactionSource,
                (Function2) content.f, composer.a, 0, 0);
    }
}
