package unnamed.samsung;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** A box's scope: a child's alignment (a) and matchParentSize (b). */
public final class TransformerFactory {
    public static final TransformerFactory a = new TransformerFactory();

    private TransformerFactory() {}

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public Modifier b() {
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }
}
