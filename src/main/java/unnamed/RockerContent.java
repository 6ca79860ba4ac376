package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Philips remote: A CH or VOL rocker's keys and label. */
public final class RockerContent implements Function2<Composer, Integer, Unit> {
    public final float cornerSize;
    public final float iconSize;
    public final Action2 leftAction;
    public final ChipState profile;
    public final String label;
    public final Action2 rightAction;
    public final byte kind;

    public RockerContent(float cornerSize, float iconSize, Action2 leftAction, ChipState profile, String label, Action2 rightAction, byte kind) {
        this.cornerSize = cornerSize;
        this.iconSize = iconSize;
        this.leftAction = leftAction;
        this.profile = profile;
        this.label = label;
        this.rightAction = rightAction;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PhilipsParts.rocker(cornerSize, iconSize, leftAction, label, rightAction, composer, 0);
        return Unit.INSTANCE;
    }
}
