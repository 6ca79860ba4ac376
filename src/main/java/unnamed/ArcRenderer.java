package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Philips remote: The direction ring's face with its lit arm. */
public final class ArcRenderer implements Function2<Composer, Integer, Unit> {
    public final float innerRadius;
    public final float outerRadius;
    public final State directionState;
    public final byte kind;

    public ArcRenderer(float innerRadius, float outerRadius, State directionState, byte kind) {
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.directionState = directionState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PhilipsParts.arcRing(innerRadius, outerRadius, directionState, composer, 0);
        return Unit.INSTANCE;
    }
}
