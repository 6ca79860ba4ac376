package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

/** A layout node's setters (modifier, locals, measure policy, key hash) and a horizontal gradient (for the Vizio remote screen, see VizioShims.kt). */
public final class df1 {
    public static final ae0 c = new ae0(ComposeUiNode.Companion.getSetModifier());
    public static final ae0 d = new ae0(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ae0 e = new ae0(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ae0 f = new ae0(ComposeUiNode.Companion.getSetCompositeKeyHash());

    public static Brush l(int mask, List colors) {
        return VizioUi.horizontalGradient(colors);
    }
}
