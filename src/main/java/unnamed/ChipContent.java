package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Philips remote: kind 4 the chip that switches between the ring and the touch pad; kind 13
 * restarts AmbilightSection.
 */
public final class ChipContent implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final ChipState profile;
    public final ScrollLayout layout;
    public final Function1 onDirection;
    public final int changedFlags;
    public final Action2 onAmbilight;
    public final Modifier modifier;

    public ChipContent(ChipState profile, ScrollLayout layout, Function1 onDirection, byte kind) {
        this.kind = kind;
        this.profile = profile;
        this.layout = layout;
        this.onDirection = onDirection;
        this.changedFlags = 0;
        this.onAmbilight = null;
        this.modifier = null;
    }

    public ChipContent(byte kind, int changedFlags, ChipState profile, Action2 onAmbilight, Modifier modifier) {
        this.kind = kind;
        this.profile = profile;
        this.layout = null;
        this.onDirection = null;
        this.changedFlags = changedFlags;
        this.onAmbilight = onAmbilight;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 13) {
            RemoteControlScreenKt.AmbilightSection(profile, onAmbilight, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        } else {
            PhilipsParts.layoutSwitch(profile, layout, onDirection, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
