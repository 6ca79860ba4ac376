package unnamed;

import android.app.Activity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * PremiumActivity's content (kind 0): the paywall with a close button that finishes the activity.
 */
public final class PremiumContent implements SuspendFunction2 {
    public final Activity activity;
    public final byte kind;

    public PremiumContent(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            Activity activity = this.activity;
            PaywallScreen.ShowPaywall(true, () -> {
                activity.finish();
                return Unit.INSTANCE;
            }, c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
