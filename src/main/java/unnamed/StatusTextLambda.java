package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Philips remote: The error dialog's message. */
public final class StatusTextLambda implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final byte kind;

    public StatusTextLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PhilipsParts.statusText(label, composer, 0);
        return Unit.INSTANCE;
    }
}
