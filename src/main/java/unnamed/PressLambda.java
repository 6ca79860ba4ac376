package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Philips remote: A key label: kind 15 mute, kind 16 back. */
public final class PressLambda implements Function2<Composer, Integer, Unit> {
    public final float iconSize;
    public final byte kind;

    public PressLambda(float iconSize, byte kind) {
        this.iconSize = iconSize;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PhilipsParts.pressLabel(iconSize, kind, composer, 0);
        return Unit.INSTANCE;
    }
}
