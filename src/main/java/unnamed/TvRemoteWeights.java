package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * The Android TV remote screen's (RemoteScreenKt2) row and column weights: the scope instances that
 * give them are public to Java only.
 */
public final class TvRemoteWeights {
    private TvRemoteWeights() {
    }

    /** Sets the node's modifier, then gives a weight in the row or column being built. */
    public static Modifier setModifierWeight(Composer composer, Modifier modifier, Function2 setter, float weight, boolean fill) {
        CodecWriter.set(setter, composer, modifier);
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    public static Modifier setModifierWeightFill(Composer composer, Modifier modifier, Function2 setter, float weight, float fraction) {
        return SizeModifiers.fillMaxHeight(setModifierWeight(composer, modifier, setter, weight, true), fraction);
    }

    public static Modifier columnWeight(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
