package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;

/** LaunchedEffect (d), DisposableEffect (a) and rememberCoroutineScope's holder (i) (for the Vizio remote screen, see VizioShims.kt). */
public final class mq1 {
    public static void d(do1 block, zo1 composer, Object key) {
        VizioUi.launched(key, block, composer.a, 0);
    }

    public static void a(Object key, pn1 effect, zo1 composer) {
        VizioUi.disposable(key, effect, composer.a, 0);
    }

    public static hl0 i(zo1 composer) {
        return new hl0(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.a));
    }
}
