package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

/** BoxScope: a is align, b matchParentSize (for the Vizio remote screen, see VizioShims.kt). */
public final class l10 {
    public static final l10 a = new l10();

    public mw2 a(Modifier modifier, jy alignment) {
        return new mw2(BoxScopeInstance.INSTANCE.align(modifier, alignment.a));
    }

    public mw2 b() {
        return new mw2(BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion));
    }
}
