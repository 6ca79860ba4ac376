package renlevia.universal.tv.remote.control.rating.review.ads;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AdConfig;
import unnamed.AdPolicy;
import unnamed.BillingManager;
import unnamed.ClickFeedback;

/**
 * The application: holds the billing manager and the premium and ad flags that the screens read.
 * Premium comes only from billing (BillingManager.updatePremium calls setPremium).
 */
public class AppOpenAdsClass extends Application implements Application.ActivityLifecycleCallbacks {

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
        ClickFeedback.app = this;
        billingManager = new BillingManager(this);
        countLaunch();
        // the ads context: AdPolicy serves ads only once it is set, and shows app open ads on the way back
        AdPolicy.appOpenAd = this;
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AdPolicy.instance);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AdPolicy.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    // Counts this launch (SplashActivity's Premium gate reads the count) and logs the session.
    private void countLaunch() {
        SharedPreferences sharedPreferences = getSharedPreferences("user_use_count_inappReview", 0);
        int launchCount = sharedPreferences.getInt("user_use_count_inappReview_id", 0) + 1;
        sharedPreferences.edit().putInt("user_use_count_inappReview_id", launchCount).apply();
        String milestone = launchCount == 1 ? "first_open"
                : (launchCount <= 3 ? "new_user"
                : (launchCount <= 10 ? "returning_user" : (launchCount <= 50 ? "engaged_user" : "loyal_user")));
        Bundle bundle = new Bundle();
        bundle.putLong("launch_count", launchCount);
        bundle.putString("milestone", ClickFeedback.sanitize(milestone));
        ClickFeedback.analytics().logEvent("app_session", bundle);
        ClickFeedback.setUserProperty("is_premium", String.valueOf(isPremium));
        ClickFeedback.setUserProperty("has_ir_blaster",
                String.valueOf(getPackageManager().hasSystemFeature("android.hardware.consumerir")));
        ClickFeedback.setUserProperty("app_language", ClickFeedback.sanitize(Locale.getDefault().toLanguageTag()));
        Log.d("AppOpenAdsClass", "launch #" + launchCount);
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
        skipPremiumGate = premium;
        premiumFlow.setValue(premium);
        setRemoveAds(premium);
    }

    public void setRemoveAds(boolean removed) {
        adsRemoved = removed;
        AdConfig.setAdsRemoved(removed);
        AdPolicy.setAdsEnabled(!removed);
        SharedPreferences prefs = getSharedPreferences("utrc_tv_remove_ads", MODE_PRIVATE);
        prefs.edit().putBoolean("remove_all_ads", removed).apply();
    }
}
