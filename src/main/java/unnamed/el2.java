package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner.current (for the Vizio remote screen, see VizioShims.kt). */
public final class el2 {
    public static nj5 a(zo1 composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer.a, LocalViewModelStoreOwner.$stable);
        return owner == null ? null : new nj5(owner);
    }
}
