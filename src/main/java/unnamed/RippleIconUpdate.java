package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs RemoteScreenKt2.RippleIcon again when its recompose scope is invalidated, with the arguments and
 * changed flags of the first call.
 */
public final class RippleIconUpdate implements Function2 {
    public final float size;
    public final boolean active;
    public final Action2 onClick;
    public final float iconSize;
    public final long ringColor;
    public final long activeBackground;
    public final long idleBackground;
    public final long iconTint;
    public final int changed;

    public RippleIconUpdate(float size, boolean active, Action2 onClick, float iconSize, long ringColor, long activeBackground, long idleBackground, long iconTint, int changed) {
        this.size = size;
        this.active = active;
        this.onClick = onClick;
        this.iconSize = iconSize;
        this.ringColor = ringColor;
        this.activeBackground = activeBackground;
        this.idleBackground = idleBackground;
        this.iconTint = iconTint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteScreenKt2.RippleIcon(this.size, this.active, this.onClick, this.iconSize, this.ringColor, this.activeBackground, this.idleBackground, this.iconTint, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
