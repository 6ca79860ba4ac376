package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Result of an app-open ad load: a loaded ad is kept as AdPolicy.preloadedAd; a failure only ends the load, so the
 * next resume tries again.
 */
public final class AppOpenFailedListener extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public void onAdLoaded(AppOpenAd ad) {
        AdPolicy.preloadedAd = ad;
        AdPolicy.appOpenLoadTime = SystemClock.elapsedRealtime();
        AdPolicy.loadingAppOpen = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdPolicy.loadingAppOpen = false;
        Log.w("AdsController", "AppOpen load failed: " + error.getMessage());
    }
}
