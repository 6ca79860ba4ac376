package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Philips remote: A pressable surface's content, centred. */
public final class PressContentLambda implements Function2<Composer, Integer, Unit> {
    public final Function2 content;
    public final State pressedState;
    public final byte kind;

    public PressContentLambda(Function2 content, State pressedState, byte kind) {
        this.content = content;
        this.pressedState = pressedState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PhilipsParts.pressContent(content, composer, 0);
        return Unit.INSTANCE;
    }
}
