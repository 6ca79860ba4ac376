package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Philips remote: The PIN dialog's Pair button. */
public final class PinDigitsLambda implements Function2<Composer, Integer, Unit> {
    public final SoftwareKeyboardController keyboard;
    public final Function1 onSubmit;
    public final State pinState;
    public final byte kind;

    public PinDigitsLambda(SoftwareKeyboardController keyboard, Function1 onSubmit, State pinState, byte kind) {
        this.keyboard = keyboard;
        this.onSubmit = onSubmit;
        this.pinState = pinState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PhilipsParts.pinConfirm(keyboard, onSubmit, pinState, composer, 0);
        return Unit.INSTANCE;
    }
}
