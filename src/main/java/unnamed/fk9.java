package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.coroutines.flow.StateFlow;

/** collectAsState (o), and the default creation extras of a view-model owner (w) (for the Vizio remote screen, see VizioShims.kt). */
public final class fk9 {
    public static fu4 o(StateFlow flow, zo1 composer) {
        return new fu4((State) SnapshotStateKt.collectAsState(flow, null, composer.a, 0, 1));
    }

    public static rn0 w(nj5 owner) {
        return new rn0(owner.o instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner.o).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
    }
}
