package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs RemoteScreenKt2.ToggleRow again when its recompose scope is invalidated, with the arguments and
 * changed flags of the first call (the kind byte names the call site; every kind restarts the same function).
 */
public final class ToggleRowUpdate implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final float iconSize;
    public final boolean locked;
    public final Action2 onClick;
    public final int changed;

    public ToggleRowUpdate(Modifier modifier, boolean selected, androidx.compose.ui.graphics.vector.ImageVector icon, String label, float iconSize, boolean locked, Action2 onClick, int changed, byte kind) {
        this.modifier = modifier;
        this.selected = selected;
        this.icon = icon;
        this.label = label;
        this.iconSize = iconSize;
        this.locked = locked;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteScreenKt2.ToggleRow(this.modifier, this.selected, this.icon, this.label, this.iconSize, this.locked, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
