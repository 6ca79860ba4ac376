package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs RemoteScreenKt2.SectionRow again when its recompose scope is invalidated, with the arguments and
 * changed flags of the first call.
 */
public final class SectionRowUpdate implements Function2 {
    public final Modifier modifier;
    public final Action2 onClick;
    public final float size;
    public final long color;
    public final long contentColor;
    public final Function2 content;
    public final int changed;

    public SectionRowUpdate(Modifier modifier, Action2 onClick, float size, long color, long contentColor, Function2 content, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.size = size;
        this.color = color;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteScreenKt2.SectionRow(this.modifier, this.onClick, this.size, this.color, this.contentColor, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
