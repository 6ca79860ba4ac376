package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Philips remote: The centre column's upper key label (menu). */
public final class KnobContent implements Function2<Composer, Integer, Unit> {
    public final float iconSize;
    public final ChipState profile;

    public KnobContent(float iconSize, ChipState profile) {
        this.iconSize = iconSize;
        this.profile = profile;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PhilipsParts.knob(iconSize, composer, 0);
        return Unit.INSTANCE;
    }
}
