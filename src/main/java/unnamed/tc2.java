package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** A row or column child's weight (LayoutWeightElement): new tc2(fill, weight) (for the Vizio remote screen, see VizioShims.kt). */
public class tc2 extends mw2 {
    public tc2(Modifier modifier) {
        super(modifier);
    }

    public tc2(boolean fill, float weight) {
        super(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
