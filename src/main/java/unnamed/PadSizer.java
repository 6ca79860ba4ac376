package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Philips remote: Sizes the ring or touch pad to its box (the remote's IndicatorRenderer kind 2, part of a merged class). */
public final class PadSizer implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    public final ChipState profile;
    public final ScrollLayout layout;
    public final ControlSlots controls;
    public final byte kind;

    public PadSizer(ChipState profile, ScrollLayout layout, ControlSlots controls, byte kind) {
        this.profile = profile;
        this.layout = layout;
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope scope, Composer composer, Integer changed) {
        PhilipsParts.padSizer(scope, profile, layout, controls, composer, 0);
        return Unit.INSTANCE;
    }
}
