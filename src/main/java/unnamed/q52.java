package unnamed;

import androidx.activity.compose.BackHandlerKt;

import kotlin.jvm.functions.Function0;

/** BackHandler (for the Vizio remote screen, see VizioShims.kt). */
public final class q52 {
    public static void a(boolean enabled, nn1 onBack, zo1 composer, int changed) {
        BackHandlerKt.BackHandler(enabled, (Function0) onBack, composer.a, changed, 0);
    }
}
