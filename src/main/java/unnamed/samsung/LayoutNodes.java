package unnamed.samsung;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The foundation internals that Kotlin code outside Compose cannot name: a row child's weight. */
final class LayoutNodes {
    private LayoutNodes() {}

    static Modifier weight(boolean fill, float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
