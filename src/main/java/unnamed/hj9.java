package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.reflect.KClass;

/** viewModel() (for the Vizio remote screen, see VizioShims.kt). */
public final class hj9 {
    public static Object C(KClass modelClass, nj5 owner, rn0 extras, zo1 composer) {
        return ViewModelKt.viewModel(modelClass, owner.o, null, (ViewModelProvider.Factory) null, extras.e, composer.a, 0, 0);
    }
}
