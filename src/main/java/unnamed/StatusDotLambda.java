package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs RemoteScreenKt2.StatusDot again when its recompose scope is invalidated, with the arguments and
 * changed flags of the first call (the kind byte names the call site; every kind restarts the same function).
 */
public final class StatusDotLambda implements Function2 {
    public final long color;
    public final int changed;

    public StatusDotLambda(long color, int changed, byte kind) {
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteScreenKt2.StatusDot(this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
