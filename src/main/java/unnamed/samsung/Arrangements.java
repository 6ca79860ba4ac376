package unnamed.samsung;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's constructor (ComposeUiNode.Constructor). */
public final class Arrangements {
    private Arrangements() {}

    public static final Arrangement n0 = new Arrangement(ComposeUiNode.Companion.getConstructor());
}
