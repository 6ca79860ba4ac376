package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Composable lambda of the paywall: kind 0 the close button's cross, kind 1 the busy overlay's
 * spinner.
 */
public final class LabelContent implements SuspendFunction2 {
    public final long accent;
    public final byte kind;

    public LabelContent(long accent, byte kind) {
        this.accent = accent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            if (kind == 0) {
                PaywallParts.closeLabel(accent, c, 0);
            } else {
                PaywallParts.busyIndicator(accent, c, 0);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
