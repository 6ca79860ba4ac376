package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Restart of PaywallScreen.PaywallContent with the arguments of the call.
 */
public final class PaywallContentBlock implements SuspendFunction2 {
    public final boolean showOverlay;
    public final List plans;
    public final BillingPeriod selected;
    public final Function1 onPurchase;
    public final Action2 onRestoreClick;
    public final boolean showClose;
    public final Action2 onClose;
    public final int changed;

    public PaywallContentBlock(boolean showOverlay, List plans, BillingPeriod selected, Function1 onPurchase, Action2 onRestoreClick,
            boolean showClose, Action2 onClose, int changed) {
        this.showOverlay = showOverlay;
        this.plans = plans;
        this.selected = selected;
        this.onPurchase = onPurchase;
        this.onRestoreClick = onRestoreClick;
        this.showClose = showClose;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        PaywallScreen.PaywallContent(showOverlay, plans, selected, onPurchase, onRestoreClick, showClose, onClose, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
