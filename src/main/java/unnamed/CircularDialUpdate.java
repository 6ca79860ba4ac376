package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs RemoteScreenKt2.CircularDial again when its recompose scope is invalidated, with the arguments and
 * changed flags of the first call (the kind byte names the call site; every kind restarts the same function).
 */
public final class CircularDialUpdate implements Function2 {
    public final float padSize;
    public final float centerSize;
    public final boolean buffering;
    public final Action2 onUp;
    public final Action2 onDown;
    public final Action2 onLeft;
    public final Action2 onRight;
    public final Action2 onOk;
    public final int changed;

    public CircularDialUpdate(float padSize, float centerSize, boolean buffering, Action2 onUp, Action2 onDown, Action2 onLeft, Action2 onRight, Action2 onOk, int changed, byte kind) {
        this.padSize = padSize;
        this.centerSize = centerSize;
        this.buffering = buffering;
        this.onUp = onUp;
        this.onDown = onDown;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onOk = onOk;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteScreenKt2.CircularDial(this.padSize, this.centerSize, this.buffering, this.onUp, this.onDown, this.onLeft, this.onRight, this.onOk, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
