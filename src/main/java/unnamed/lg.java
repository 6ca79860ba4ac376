package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

/** animateFloatAsState (for the Vizio remote screen, see VizioShims.kt). */
public final class lg {
    public static fu4 a(float target, AnimationSpec spec, String label, zo1 composer, int changed, int mask) {
        return new fu4((State) AnimationHelper.animateFloat(target, spec, label, composer.a, changed, mask));
    }
}
