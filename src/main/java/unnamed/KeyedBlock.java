package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose's composable lambda (ComposableLambdaImpl: key, tracked, body) under the name the
 * compiled code uses; it hands each call to the real one.
 */
public final class KeyedBlock implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda lambda;

    public KeyedBlock(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
