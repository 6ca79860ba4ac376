package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Philips remote: A dialog button: kind 3 Cancel, kind 4 Retry, kind 5 Close. */
public final class PairingLambda implements Function2<Composer, Integer, Unit> {
    public final Action2 action;
    public final byte kind;

    public PairingLambda(Action2 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PhilipsParts.dialogButton(action, kind, composer, 0);
        return Unit.INSTANCE;
    }
}
