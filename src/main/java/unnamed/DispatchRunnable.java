/*
 * Runs one of several background actions chosen by the kind byte. Only kind 1 does work: it
 * decides whether to show a preloaded app-open ad on the activity in AdPolicy's weak reference,
 * and otherwise asks AdPolicy to load a fresh ad. All the state it reads and writes is static in
 * AdPolicy: the activity reference, the preloaded ad, its load time, the last full-screen ad time
 * and the showing flag. Every other kind returns without acting.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.Reference;

public final class DispatchRunnable implements Runnable {
    public final byte kind;

    public DispatchRunnable(byte b) {
        this.kind = b;
    }

    private final void stepOne() {
    }

    private final void stepTwo() {
    }

    /**
     * Both arguments are ignored; the result is a kind 4 runnable, which run() treats as a no-op.
     */
    public DispatchRunnable(Object vidaaRemoteClient, String str) {
        this((byte) 4);
    }

    @Override
    public final void run() {
        byte b = this.kind;
        int i = 0;
        switch (b) {
            case 0:
                return;
            case 1:
                AdPolicy adPolicy = AdPolicy.instance;
                Reference reference = AdPolicy.activityRef;
                // The activity is held weakly, so it may already have been collected.
                Activity activity = reference != null ? (Activity) reference.get() : null;
                // With no live, eligible activity, the code only preloads so that an ad is ready
                // next time.
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || AdPolicy.isExcludedScreen(activity)) {
                    AdPolicy.loadAppOpenAd();
                    return;
                }
                boolean z = AdPolicy.canServeAds() && !AdPolicy.isExcludedScreen(activity);
                long elapsedRealtime = SystemClock.elapsedRealtime() - AdPolicy.lastInterstitialTime;
                boolean z2 = AdPolicy.showingInterstitial;
                // Stops if ads are not allowed here, a full-screen ad is already up, or the last
                // one started less than 3000 ms ago.
                if (!z || z2 || elapsedRealtime < 3000) {
                    return;
                }
                // A preloaded ad older than four hours is discarded and reloaded
                if (AdPolicy.preloadedAd == null || SystemClock.elapsedRealtime() - AdPolicy.appOpenLoadTime >= 14400000) {
                    AdPolicy.preloadedAd = null;
                    AdPolicy.loadAppOpenAd();
                    return;
                }
                final AppOpenAd appOpenAd = AdPolicy.preloadedAd;
                // This check guards against the field changing between the check above and the
                // read.
                if (appOpenAd == null) {
                    AdPolicy.loadAppOpenAd();
                    return;
                }
                // The flag and time are set before showing, so a later run stops at the guard
                // above while this ad is up.
                AdPolicy.showingInterstitial = true;
                AdPolicy.lastInterstitialTime = SystemClock.elapsedRealtime();
                appOpenAd.setFullScreenContentCallback(new AppOpenCallback());
                try {
                    appOpenAd.show(activity);
                    return;
                } catch (Throwable th) {
                    Log.w("AdsController", "AppOpen show threw", th);
                    AdPolicy.preloadedAd = null;
                    AdPolicy.showingInterstitial = false;
                    AdPolicy.loadAppOpenAd();
                    return;
                }
            default:
                // Kinds 2 and 3 were library bodies (DataTransport alarm, Compose layout-bounds refresh) that nothing in
                // this build constructs.
                return;
        }
    }
}
