package unnamed;

import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.State;

/** collectIsPressedAsState (for the Vizio remote screen, see VizioShims.kt). */
public final class lb {
    public static pz2 g(ry2 source, zo1 composer) {
        return new pz2((State) PressInteractionKt.collectIsPressedAsState(source, composer.a, 0));
    }
}
