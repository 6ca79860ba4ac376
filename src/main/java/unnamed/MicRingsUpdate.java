package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs RemoteScreenKt2.MicRings again when its recompose scope is invalidated, with the arguments and
 * changed flags of the first call.
 */
public final class MicRingsUpdate implements Function2 {
    public final long color;
    public final float radius;
    public final Action2 masterAlpha;
    public final Modifier modifier;
    public final int changed;

    public MicRingsUpdate(long color, float radius, Action2 masterAlpha, Modifier modifier, int changed) {
        this.color = color;
        this.radius = radius;
        this.masterAlpha = masterAlpha;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteScreenKt2.MicRings(this.color, this.radius, this.masterAlpha, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
