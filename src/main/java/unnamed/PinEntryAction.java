/*
 * Runs one of three pin-dialog actions against the TV view model and returns Unit; the type byte
 * fixed at construction picks the action. Every path overwrites the shared pin text state. The
 * submit and dismiss paths first set the view model's listening state to false, and they reach the
 * TV manager only when one is present.
 */
package unnamed;

import d.i.v.a.AndroidTV.TVManager;

import java.util.Locale;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class PinEntryAction implements Action2 {
    public final byte type;
    public final TvViewModel viewModel;
    public final MutableState pinState;

    public PinEntryAction(TvViewModel remoteViewModel2, MutableState lazyState, byte b) {
        this.type = b;
        this.viewModel = remoteViewModel2;
        this.pinState = lazyState;
    }

    // type 0 clears the input, 1 submits the entered pin, anything else dismisses the pin dialog
    @Override
    public final Object invoke() {
        MutableState pinState = this.pinState;
        TvViewModel viewModel = this.viewModel;
        switch (this.type) {
            case 0:
                // Clears the view model's input and replaces the pin text with an empty text-field
                // value, leaving listening state and the TV manager untouched.
                viewModel.clearInput();
                pinState.setValue(TvRemoteTypesKt.emptyTextField());
                return Unit.INSTANCE;
            case 1: {
                String value = (String) pinState.getValue();
                kotlinx.coroutines.flow.MutableStateFlow listeningState = viewModel.listeningState;
                // Listening is switched off before the pin is sent, so it stops even when no TV
                // manager is attached.
                listeningState.setValue(Boolean.FALSE);
                TVManager tvManager = viewModel.tvManager;
                if (tvManager != null) {
                    // Trims surrounding whitespace and upper-cases with Locale.ROOT so the result
                    // does not depend on the device language; for example " ab12 " is submitted as
                    // "AB12".
                    String pin = StringsKt.trim(value).toString().toUpperCase(Locale.ROOT);
                    tvManager.submitPin(pin);
                }
                // The pin text is cleared whether or not a manager was present, so earlier input
                // never carries over to the next entry.
                pinState.setValue("");
                return Unit.INSTANCE;
            }
            default: {
                kotlinx.coroutines.flow.MutableStateFlow listeningState = viewModel.listeningState;
                listeningState.setValue(Boolean.FALSE);
                TVManager tvManager = viewModel.tvManager;
                if (tvManager != null) {
                    tvManager.dismissPin();
                }
                pinState.setValue("");
                return Unit.INSTANCE;
            }
        }
    }
}
