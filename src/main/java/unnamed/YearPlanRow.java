package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Restart of the paywall's plan buttons: kind 0 PlanRow, kind 1 WidePlanRow, with the arguments
 * of the call.
 */
public final class YearPlanRow implements SuspendFunction2 {
    public final String title;
    public final boolean selected;
    public final long background;
    public final Modifier modifier;
    public final Action2 onClick;
    public final int changed;
    public final byte kind;

    public YearPlanRow(String title, boolean selected, long background, Modifier modifier, Action2 onClick, int changed, byte kind) {
        this.title = title;
        this.selected = selected;
        this.background = background;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 1) {
            PaywallScreen.WidePlanRow(title, selected, background, modifier, onClick, (Composer) composer, flags);
        } else {
            PaywallScreen.PlanRow(title, selected, background, modifier, onClick, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
