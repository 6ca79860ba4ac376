package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Philips remote: The touch pad's surface (the PAD layout); the remote's TouchPadContent kind 3 is part of a merged class. */
public final class TouchPadArea implements Function2<Composer, Integer, Unit> {
    public final ControlSlots controls;
    public final float knobSize;
    public final AnimatableFloat dragX;
    public final AnimatableFloat dragY;
    public final ChipState profile;
    public final byte kind;

    public TouchPadArea(ControlSlots controls, float knobSize, AnimatableFloat dragX, AnimatableFloat dragY, ChipState profile, byte kind) {
        this.controls = controls;
        this.knobSize = knobSize;
        this.dragX = dragX;
        this.dragY = dragY;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PhilipsParts.touchPad(controls, knobSize, dragX, dragY, profile, composer, 0);
        return Unit.INSTANCE;
    }
}
