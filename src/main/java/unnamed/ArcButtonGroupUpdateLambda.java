package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Philips remote: The ring's centre key label. */
public final class ArcButtonGroupUpdateLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final boolean enabled;

    public ArcButtonGroupUpdateLambda(byte kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PhilipsParts.okLabel(enabled, composer, 0);
        return Unit.INSTANCE;
    }
}
