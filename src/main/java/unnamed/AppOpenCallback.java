package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ends an app-open show: the shown ad is used up, the showing flag is cleared and the next ad is loaded.
 */
public final class AppOpenCallback extends FullScreenContentCallback {
    @Override
    public void onAdShowedFullScreenContent() {
        AdPolicy.preloadedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdPolicy.preloadedAd = null;
        AdPolicy.showingInterstitial = false;
        AdPolicy.loadAppOpenAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }
}
