package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Composable lambda of the paywall's plan buttons: the price label (kind 0 for PlanRow, 1 for
 * WidePlanRow).
 */
public final class RowContent implements SuspendFunction2 {
    public final byte kind;
    public final long textColor;
    public final String title;

    public RowContent(byte kind, long textColor, String title) {
        this.kind = kind;
        this.textColor = textColor;
        this.title = title;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (((Composer) composer).shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            PaywallParts.planLabel(title, textColor, (Composer) composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
