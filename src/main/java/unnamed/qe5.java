package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** rememberComposableLambda (x) and rememberSaveable (z) (for the Vizio remote screen, see VizioShims.kt). */
public final class qe5 {
    public static td0 x(int key, Object block, zo1 composer) {
        return new td0(ComposeHelpers.composableLambda(key, block, composer.a));
    }

    public static Object z(Object[] inputs, nn1 init, zo1 composer) {
        return new pz2((State) ComposeHelpers.rememberSaveable(inputs, (Function0) init, composer.a));
    }
}
