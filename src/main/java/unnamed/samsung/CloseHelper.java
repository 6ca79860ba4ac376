package unnamed.samsung;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The remembered composable lambda (x) and rememberSaveable of a state (z). */
public final class CloseHelper {
    private CloseHelper() {}

    public static StateHolder x(int key, Object block, Composer2 composer) {
        return new StateHolder(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.c, 54));
    }

    public static androidx.compose.runtime.MutableState<Object> z(Object[] inputs, unnamed.Action2 init, Composer2 composer) {
        return SaveableStates.z(inputs, init, composer);
    }
}
