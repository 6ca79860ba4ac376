/*
 * Handles a successful consent-info update. When no consent form is available, it settles the
 * result at once using the current ad-request permission. Otherwise it arms a 120-second timeout
 * task on the main handler and then asks the platform to load and show the form. The timeout task
 * and the FormShowCallback get the same formShown flag, holder, deferred and start time as this
 * callback. The holder's pending slot keeps the scheduled timeout so that a later update can
 * cancel it.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import d.i.v.a.activities.SplashActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CompletableDeferred;

/**
 * {@link ConsentListener} — onay bilgisi güncellendiğinde çağrılır. Form varsa gösterir,
 * yoksa {@link ConsentHelper#settle} ile sonlandırır.
 */
public final class ConsentInfoCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final ConsentInformation consentState;
    public final SplashActivity activity;
    public final long startTimeMillis;
    public final AtomicBoolean formShown;
    public final ConsentHolder holder;
    public final CompletableDeferred<Boolean> callback;

    public ConsentInfoCallback(
            ConsentInformation consentState,
            SplashActivity activity,
            long startTimeMillis,
            AtomicBoolean formShown,
            ConsentHolder holder,
            CompletableDeferred<Boolean> callback
    ) {
        this.consentState = consentState;
        this.activity = activity;
        this.startTimeMillis = startTimeMillis;
        this.formShown = formShown;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        final ConsentInformation consentState = this.consentState;
        final boolean formAvailable = consentState.isConsentFormAvailable();
        final long readyAt = SystemClock.elapsedRealtime();
        // This is measured on the elapsedRealtime clock, so startTimeMillis must come from that
        // same clock for the logged figure to mean anything.
        final long elapsedMs = readyAt - startTimeMillis;

        Log.i("ConsentHelper", "info update ok in " + elapsedMs
                + "ms, formAvailable=" + formAvailable);

        if (!formAvailable) {
            // No form is available, so it settles right away, passing canRequestAds and the reason
            // "no-form".
            ConsentHelper.settle(formShown, holder, callback, startTimeMillis,
                    consentState.canRequestAds(), "no-form");
            return;
        }

        // Form hazır — üst sınır bekçi zamanlayıcısını kur, sonra formu göster.
        final Handler h = ConsentHelper.mainHandler;
        // Any timeout already stored in the holder is cancelled before being replaced, so a
        // repeated update does not leave an earlier timer posted.
        final Runnable prev = (Runnable) holder.pending;
        if (prev != null) {
            h.removeCallbacks(prev);
        }
        final ConsentTimeoutTask task = new ConsentTimeoutTask(
                120000L,
                "form",
                consentState,
                formShown,
                holder,
                callback,
                startTimeMillis
        );
        // The task is stored before it is posted, so the holder references the timer that is now
        // scheduled.
        holder.pending = task;
        h.postDelayed(task, 120000L);

        // The form is requested only after the timer is armed, so the 120000 ms cap covers the
        // whole load-and-show time.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new FormShowCallback(
                activity, formShown, holder, callback, startTimeMillis
        ));
    }
}
