package unnamed.samsung;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion, which the layout emitters name. */
public final class Defaults {
    private Defaults() {}

    public static final ComposeUiNode.Companion r = ComposeUiNode.Companion;
}
