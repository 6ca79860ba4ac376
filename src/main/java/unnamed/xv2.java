package unnamed;

import kotlin.jvm.functions.Function3;

/** Material 3 ModalBottomSheet, fully expanded (for the Vizio remote screen, see VizioShims.kt). */
public final class xv2 {
    public static Object f(int mask, int changed, zo1 composer) {
        return null;
    }

    public static void a(nn1 onDismiss, Object modifier, Object sheetState, float maxWidth, boolean a, Object shape, long containerColor, long contentColor,
                         long scrim, Object dragHandle, Object insets, Object properties, td0 content, zo1 composer, int changed, int mask) {
        VizioUi.bottomSheet(onDismiss, containerColor, contentColor, (Function3) content.f, composer.a, 0);
    }
}
