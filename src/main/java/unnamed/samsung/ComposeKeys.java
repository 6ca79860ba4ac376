package unnamed.samsung;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** The layout node's setters (modifier, locals, measure policy, key hash) and a horizontal gradient. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeKeys {
    private ComposeKeys() {}

    public static final ComposeKey c = new ComposeKey((Function2) ComposeUiNode.Companion.getSetModifier());
    public static final ComposeKey d = new ComposeKey((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeKey e = new ComposeKey((Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeKey f = new ComposeKey((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** Brush.horizontalGradient of boxed colours (the mask leaves start, end and tile mode at their defaults). */
    public static Brush l(int mask, List colors) {
        return SamsungComposeKt.horizontalGradient(colors);
    }
}
