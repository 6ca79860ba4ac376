package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * The last step of emitting a row (its modifier set on the node) joined with the modifier of the
 * row's first child, a weight in the row (RowScope.weight), as the compiled layouts share them.
 */
public final class NodeShortcuts {
    private NodeShortcuts() {
    }

    public static Modifier setModifierWeighted(Composer composer, Modifier nodeModifier, Function2 setModifier, float weight, boolean fill) {
        CodecWriter.set(setModifier, composer, nodeModifier);
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    /** The child is weighted and fills the fraction of the row's height. */
    public static Modifier setModifierSized(Composer composer, Modifier nodeModifier, Function2 setModifier, float weight, float fraction) {
        return SizeKt.fillMaxHeight(setModifierWeighted(composer, nodeModifier, setModifier, weight, true), fraction);
    }
}
