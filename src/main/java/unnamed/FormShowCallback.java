package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CompletableDeferred;

/**
 * The consent form was closed (or could not be shown): consent settles with what the user chose.
 */
public final class FormShowCallback implements ConsentForm.OnConsentFormDismissedListener {

    public final Activity activity;
    public final AtomicBoolean finished;
    public final ConsentHolder holder;
    public final CompletableDeferred<Boolean> callback;
    public final long startTimeMillis;

    public FormShowCallback(Activity activity, AtomicBoolean finished, ConsentHolder holder,
            CompletableDeferred<Boolean> callback, long startTimeMillis) {
        this.activity = activity;
        this.finished = finished;
        this.holder = holder;
        this.callback = callback;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        if (error != null) {
            ConsentHelper.logResult("form", error);
        }
        boolean canRequestAds = UserMessagingPlatform.getConsentInformation(activity).canRequestAds();
        ConsentHelper.settle(finished, holder, callback, startTimeMillis, canRequestAds, error == null ? "form" : "form-error");
    }
}
