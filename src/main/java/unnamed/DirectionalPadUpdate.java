package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs RemoteScreenKt2.DirectionalPad again when its recompose scope is invalidated, with the arguments and
 * changed flags of the first call (the kind byte names the call site; every kind restarts the same function).
 */
public final class DirectionalPadUpdate implements Function2 {
    public final float size;
    public final float centerSize;
    public final Direction active;
    public final Function1 onPress;
    public final Function1 onActiveChange;
    public final int changed;

    public DirectionalPadUpdate(float size, float centerSize, Direction active, Function1 onPress, Function1 onActiveChange, int changed, byte kind) {
        this.size = size;
        this.centerSize = centerSize;
        this.active = active;
        this.onPress = onPress;
        this.onActiveChange = onActiveChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteScreenKt2.DirectionalPad(this.size, this.centerSize, this.active, this.onPress, this.onActiveChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
