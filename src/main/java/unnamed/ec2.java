package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node factory (for the Vizio remote screen, see VizioShims.kt). */
public final class ec2 {
    public static final yb2 n0 = new yb2(ComposeUiNode.Companion.getConstructor());
}
