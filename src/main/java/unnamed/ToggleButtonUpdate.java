package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs RemoteScreenKt2.ToggleButton again when its recompose scope is invalidated, with the arguments and
 * changed flags of the first call (the kind byte names the call site; every kind restarts the same function).
 */
public final class ToggleButtonUpdate implements Function2 {
    public final Modifier modifier;
    public final RemoteMode mode;
    public final boolean compact;
    public final Function1 onModeChange;
    public final int changed;

    public ToggleButtonUpdate(Modifier modifier, RemoteMode mode, boolean compact, Function1 onModeChange, int changed, byte kind) {
        this.modifier = modifier;
        this.mode = mode;
        this.compact = compact;
        this.onModeChange = onModeChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteScreenKt2.ToggleButton(this.modifier, this.mode, this.compact, this.onModeChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
