package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ends an interstitial show: the ad is used up, the day's count goes up once it showed, the showing flag is cleared,
 * the next one is loaded, and the screen's action runs.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final String screenName;
    public final Activity activity;
    public final Action2 onDismiss;

    public InterstitialShowCallback(String screenName, Activity activity, Action2 onDismiss) {
        this.screenName = screenName;
        this.activity = activity;
        this.onDismiss = onDismiss;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdPolicy.interstitialAd = null;
        SharedPreferences sp = activity.getApplicationContext().getSharedPreferences("interstitial_pacing", 0);
        sp.edit().putInt("daily_shown_count", sp.getInt("daily_shown_count", 0) + 1).apply();
        ClickFeedback.report("shown", screenName, true);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdPolicy.interstitialAd = null;
        AdPolicy.showingInterstitial = false;
        AdPolicy.loadInterstitial();
        onDismiss.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        ClickFeedback.report("show_failed", screenName, false);
        onAdDismissedFullScreenContent();
    }
}
