package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs RemoteScreenKt2.AdBanner again when its recompose scope is invalidated, with the arguments and
 * changed flags of the first call (the kind byte names the call site; every kind restarts the same function).
 */
public final class AdBannerUpdate implements Function2 {
    public final boolean visible;
    public final Modifier modifier;
    public final int changed;

    public AdBannerUpdate(boolean visible, Modifier modifier, int changed, byte kind) {
        this.visible = visible;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteScreenKt2.AdBanner(this.visible, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
