package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs RemoteScreenKt2.RemoteButtons again when its recompose scope is invalidated, with the arguments and
 * changed flags of the first call.
 */
public final class RemoteButtonsUpdate implements Function2 {
    public final SliderState dimens;
    public final boolean micActive;
    public final SliderConfig actions;
    public final int changed;

    public RemoteButtonsUpdate(SliderState dimens, boolean micActive, SliderConfig actions, int changed) {
        this.dimens = dimens;
        this.micActive = micActive;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteScreenKt2.RemoteButtons(this.dimens, this.micActive, this.actions, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
