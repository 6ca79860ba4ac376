package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CompletableDeferred;

/**
 * The consent info update failed: the error is logged and consent settles with what the SDK already
 * allows.
 */
public final class ConsentFailureCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final ConsentInformation consentState;
    public final AtomicBoolean finished;
    public final ConsentHolder holder;
    public final CompletableDeferred<Boolean> callback;
    public final long startTimeMillis;

    public ConsentFailureCallback(ConsentInformation consentState, AtomicBoolean finished, ConsentHolder holder,
            CompletableDeferred<Boolean> callback, long startTimeMillis) {
        this.consentState = consentState;
        this.finished = finished;
        this.holder = holder;
        this.callback = callback;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ConsentHelper.logResult("info-update", error);
        ConsentHelper.settle(finished, holder, callback, startTimeMillis, consentState.canRequestAds(), "info-error");
    }
}
