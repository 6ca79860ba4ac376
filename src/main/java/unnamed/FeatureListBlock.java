package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;

/**
 * Composable lambda of PaywallScreen.FeatureList: the surface's content (the features), or, built
 * with the flags, the restart of FeatureList.
 */
public final class FeatureListBlock implements SuspendFunction2 {
    public final List features;
    public final long textColor;
    public final int changed;
    public final boolean restart;

    public FeatureListBlock(List features, long textColor) {
        this.features = features;
        this.textColor = textColor;
        this.changed = 0;
        this.restart = false;
    }

    public FeatureListBlock(long textColor, List features, int changed) {
        this.features = features;
        this.textColor = textColor;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        if (restart) {
            PaywallScreen.FeatureList(textColor, features, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (((Composer) composer).shouldExecute(((Integer) changedFlags & 3) != 2, (Integer) changedFlags & 1)) {
            PaywallParts.featureRows(features, textColor, (Composer) composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
