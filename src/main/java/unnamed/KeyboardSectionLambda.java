package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs RemoteScreenKt2.KeyboardSection again when its recompose scope is invalidated, with the arguments and
 * changed flags of the first call.
 */
public final class KeyboardSectionLambda implements Function2 {
    public final SliderState dimens;
    public final boolean keyboardOn;
    public final Action2 onKeyboard;
    public final Action2 onApps;
    public final Action2 onPro;
    public final int changed;

    public KeyboardSectionLambda(SliderState dimens, boolean keyboardOn, Action2 onKeyboard, Action2 onApps, Action2 onPro, int changed) {
        this.dimens = dimens;
        this.keyboardOn = keyboardOn;
        this.onKeyboard = onKeyboard;
        this.onApps = onApps;
        this.onPro = onPro;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteScreenKt2.KeyboardSection(this.dimens, this.keyboardOn, this.onKeyboard, this.onApps, this.onPro, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
