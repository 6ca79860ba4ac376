package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Result of an interstitial load: a loaded ad is kept as AdPolicy.interstitialAd; a failure only ends the load, so
 * the next showInterstitial runs its action at once and tries again.
 */
public final class InterstitialFailedListener extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdPolicy.interstitialAd = ad;
        AdPolicy.interstitialLoadTime = SystemClock.elapsedRealtime();
        AdPolicy.loadingInterstitial = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdPolicy.loadingInterstitial = false;
        Log.w("AdsController", "Interstitial load failed: " + error.getMessage());
    }
}
