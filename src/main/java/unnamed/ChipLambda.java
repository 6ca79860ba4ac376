package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Philips remote: A key label: kind 0 the card's power key, kind 1 home. */
public final class ChipLambda implements Function2<Composer, Integer, Unit> {
    public final ChipState profile;
    public final byte kind;

    public ChipLambda(ChipState profile, byte kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PhilipsParts.chipLabel(profile, kind, composer, 0);
        return Unit.INSTANCE;
    }
}
