package renlevia.universal.tv.remote.control.rating.review.ads;

import android.app.Application;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.BillingManager;

/**
 * The application: holds the billing manager and the premium and ad flags that the screens read.
 * Premium comes only from billing (BillingManager.updatePremium calls setPremium).
 */
public class AppOpenAdsClass extends Application {

    // Set from billing: a bought or restored purchase.
    public static volatile boolean isPremium;
    // Ads are off: premium, or the stored remove-ads choice that the remote screens hand over.
    public static volatile boolean adsRemoved;
    // Skips the Premium screen that SplashActivity shows on even launch counts.
    public static volatile boolean skipPremiumGate;
    // App open ads are turned off for this run.
    public static volatile boolean isDisabled;
    // An app open or interstitial ad is on screen.
    public static volatile boolean isShowingAd;

    public static final MutableStateFlow<Boolean> premiumFlow = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow<Boolean> adShowingFlow = StateFlowKt.MutableStateFlow(false);

    public BillingManager billingManager;

    @Override
    public void onCreate() {
        super.onCreate();
        billingManager = new BillingManager(this);
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
        skipPremiumGate = premium;
        premiumFlow.setValue(premium);
        setRemoveAds(premium);
    }

    public void setRemoveAds(boolean removed) {
        adsRemoved = removed;
        SharedPreferences prefs = getSharedPreferences("utrc_tv_remove_ads", MODE_PRIVATE);
        prefs.edit().putBoolean("remove_all_ads", removed).apply();
    }

    public static void setAdShowing(boolean showing) {
        isShowingAd = showing;
        adShowingFlow.setValue(showing);
    }
}
