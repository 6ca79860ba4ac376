package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Row and column weights (RowScope/ColumnScope.weight, whose scope objects Kotlin code outside
 * Compose cannot reach), as the remote screens (Philips, Android TV) call them.
 */
public final class LayoutWeights {
    private LayoutWeights() {}

    /** Sets the row node's modifier, then gives its next child a row weight. */
    public static Modifier setModifierRowWeight(Composer composer, Modifier modifier, Function2 setter, float weight, boolean fill) {
        CodecWriter.set(setter, composer, modifier);
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    /** As above, fill when fill != 0. */
    public static Modifier setModifierRowWeight(Composer composer, Modifier modifier, Function2 setter, float weight, float fill) {
        return setModifierRowWeight(composer, modifier, setter, weight, fill != 0.0F);
    }

    /** A filling row weight, then the given fraction of the height. */
    public static Modifier setModifierWeightFill(Composer composer, Modifier modifier, Function2 setter, float weight, float fraction) {
        return SizeModifiers.fillMaxHeight(setModifierRowWeight(composer, modifier, setter, weight, true), fraction);
    }

    /** Sets the column node's modifier, then gives its next child a column weight. */
    public static Modifier setModifierColumnWeight(Composer composer, Modifier modifier, Function2 setter, float weight, boolean fill) {
        CodecWriter.set(setter, composer, modifier);
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    public static Modifier rowWeight(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }

    public static Modifier columnWeight(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
