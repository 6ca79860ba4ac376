package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose's remembered composable lambdas, rememberSaveable and rememberLauncherForActivityResult
 * under the name the Android TV remote screen uses.
 */
public final class ComposeHelpers {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /**
     * Saver and key left at their defaults (autoSaver, the composition's key); the remote's
     * factories make mutable states, whose values are saved.
     */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        return SaveableStates.remember(inputs, init, composer, 0);
    }

    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}
