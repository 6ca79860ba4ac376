package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateFloatAsState under the name the Android TV remote screen uses (threshold and listener at their defaults). */
public final class AnimationHelper {
    public static State animateFloat(float targetValue, AnimationSpec spec, String label, Composer composer, int changed, int mask) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.01F, label, null, composer, changed, mask);
    }
}
