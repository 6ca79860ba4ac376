/*
 * Packages a call into TvPairingViewModel as a Kotlin one-argument function: invoking it with a
 * String reports a pairing error for the stored index and returns UnitResult.INSTANCE.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemAction implements Function1 {
    // Both variants perform the same action.
    public final byte kind;
    public final TvPairingViewModel owner;
    public final int index;

    public ListItemAction(TvPairingViewModel tvPairingViewModel, int i, byte b) {
        this.kind = b;
        this.owner = tvPairingViewModel;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        int i = this.index;
        TvPairingViewModel viewModel = this.owner;
        // The argument must be a String, or this cast throws ClassCastException; kind is not read
        // here.
        String id = (String) obj;
        List list = TvPairingViewModel.appKeywords;

        viewModel.onPairingError(i, id);
        return unit;

    }
}
