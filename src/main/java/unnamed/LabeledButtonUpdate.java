package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs RemoteScreenKt2.LabeledButton again when its recompose scope is invalidated, with the arguments and
 * changed flags of the first call.
 */
public final class LabeledButtonUpdate implements Function2 {
    public final SliderState dimens;
    public final String text;
    public final Function2 icon;
    public final Action2 onClick;
    public final Modifier modifier;
    public final int changed;

    public LabeledButtonUpdate(SliderState dimens, String text, Function2 icon, Action2 onClick, Modifier modifier, int changed) {
        this.dimens = dimens;
        this.text = text;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteScreenKt2.LabeledButton(this.dimens, this.text, this.icon, this.onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
