package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The steering area of the LG webOS remote in its layout's box: the swipe ring with OK in its middle
 * (D-Pad mode) or the gesture card. The kind is the layout (0 tablet, 1 landscape, 2 portrait),
 * which sizes the ring.
 */
public final class ModeContent implements Function3<BoxScope, Composer, Integer, Unit> {
    public final ControlMode mode;
    public final RemoteActions actions;
    public final LayoutMetrics metrics;
    public final byte kind;

    public ModeContent(ControlMode mode, RemoteActions actions, LayoutMetrics metrics, byte kind) {
        this.mode = mode;
        this.actions = actions;
        this.metrics = metrics;
        this.kind = kind;
    }

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (this.mode == ControlMode.DPAD) {
                float outer = this.kind == 0 ? 300.0F : this.metrics.compact ? 210.0F : this.kind == 1 ? 230.0F : 250.0F;
                RemoteScreen.TouchpadPanel(outer, outer * 0.36F, this.actions, composer, 0);
            } else {
                RemoteScreen.GesturePanel(this.metrics, this.actions, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
