package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion (for the Vizio remote screen, see VizioShims.kt). */
public final class qe0 {
    public static final ComposeUiNode.Companion r = ComposeUiNode.Companion;
}
