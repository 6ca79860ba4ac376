package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Restart of PaywallScreen.ShowPaywall (kind 10) with the arguments of the call.
 */
public final class SuspendLambda1 implements SuspendFunction2 {
    public final boolean showClose;
    public final Action2 onClose;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public SuspendLambda1(boolean showClose, Action2 onClose, int changed, int defaults, byte kind) {
        this.showClose = showClose;
        this.onClose = onClose;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        PaywallScreen.ShowPaywall(showClose, onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
