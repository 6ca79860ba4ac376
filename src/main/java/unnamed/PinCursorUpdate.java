package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs RemoteScreenKt2.PinCursor again when its recompose scope is invalidated, with the arguments and
 * changed flags of the first call.
 */
public final class PinCursorUpdate implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public PinCursorUpdate(long color, Modifier modifier, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteScreenKt2.PinCursor(this.color, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
