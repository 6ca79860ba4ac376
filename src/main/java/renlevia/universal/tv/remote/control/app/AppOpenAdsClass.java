/*
 * Loads the remove-ads flags from preferences into _LogoScreen, initializes the Mobile Ads SDK and
 * manages a single app open ad for the whole app. It records the most recently started activity
 * and, when the process returns to the foreground, asks AppOpenAdManager to show the ad on that
 * activity. The manager holds at most one loaded ad and treats it as expired four hours after
 * loading. It reloads after each dismissal or failed show, so a foreground event with no ready ad
 * only triggers a load.
 */
package renlevia.universal.tv.remote.control.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import renlevia.universal.tv.remote.control._FirstScreen;
import renlevia.universal.tv.remote.control._LogoScreen;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Date;

public class AppOpenAdsClass extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Target for the foreground ad; updated on each activity start except while an ad is showing.
     */
    private Activity currentActivity;
    /**
     * Created in initAds; onActivityStarted and onMoveToForeground both dereference it.
     */
    private AppOpenAdManager adManager;

    /**
     * Lets callers of showAppOpenAd continue once the ad flow ends, whether the ad was shown,
     * failed to show or was not ready.
     */
    public interface AdFlowCallback {
        void onFinished();
    }

    @Override
    public void onCreate() {
        // Both flags are read into _LogoScreen statics first, so the foreground handler and every
        // screen see them. A missing key leaves that kind of ad enabled.
        SharedPreferences prefs5 = getSharedPreferences("utrc_tv_remove_native_ads", 0);
        _LogoScreen.removeNativeAds = prefs5.getBoolean("utrc_tv_remove_native_ads_id", false);
        SharedPreferences prefs6 = getSharedPreferences("utrc_tv_remove_interstitial_ads", 0);
        _LogoScreen.removeInterstitialAds = prefs6.getBoolean("utrc_tv_remove_interstitial_ads_id", false);

        super.onCreate();
        // Callbacks are registered before initAds creates adManager, which onActivityStarted
        // needs; activities only start after Application.onCreate returns.
        registerActivityLifecycleCallbacks(this);
        initAds();
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // isShowing is set before the ad is shown, so an activity starting during the ad does not
        // replace the app activity recorded here.
        if (!adManager.isShowing) {
            currentActivity = activity;
        }
    }
    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    /**
     * Observing the process lifecycle makes ON_START fire once when the app as a whole comes to
     * the foreground, not once per activity.
     */
    private void initAds() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(this);
        adManager = new AppOpenAdManager();
    }

    /**
     * Public entry for screens that must wait for the ad. The callback runs at once when no ad is
     * ready, and otherwise after the ad is dismissed or fails to show. If an ad is already
     * showing, the callback is never called.
     */
    public void showAppOpenAd(final Activity activity, AdFlowCallback callback) {
        adManager.showAdWithCallback(activity, callback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        if (!_LogoScreen.removeInterstitialAds && !_FirstScreen.suppressAppOpenAd) {
            // Uses the activity last recorded by onActivityStarted.
            adManager.showAdIfReady(currentActivity);
        }
    }
    //app open ads
    private static class AppOpenAdManager {
        private AppOpenAd appOpenAd = null;
        private boolean isLoading = false;
        private boolean isShowing = false;
        /**
         * Epoch milliseconds of the last successful load. It is 0 until then, which never matters
         * because appOpenAd is also null until then.
         */
        private long loadTime = 0;
        private static AdRequest adRequest;
        public static ConsentInformation consentInformation;

        /**
         * Refreshes the consent information, then does nothing while a load is running or a fresh
         * ad is cached. Otherwise it builds a request, with npa set to 1 for NON_PERSONALIZED
         * consent, and loads a portrait app open ad.
         */
        private void loadAd(Context context) {
            consentInformation = ConsentInformation.getInstance(context);
            if (isLoading || isAdAvailable()) {
                return;
            }
            isLoading = true;

            if (consentInformation.getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
                Bundle bl = new Bundle();
                bl.putString("npa", "1");
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, bl)
                        .build();
            } else {
                adRequest = new AdRequest.Builder().build();
            }
            AppOpenAd.load(
                    context, "ca-app-pub-0000000000000000/0000000000", adRequest,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load only clears isLoading; the next show attempt starts a
                            // new load.
                            isLoading = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                        }

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoading = false;
                            // This timestamp starts the four-hour validity window checked by
                            // isAdAvailable.
                            loadTime = (new Date()).getTime();
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }
                    });
        }

        /**
         * Compares elapsed time with the window. For numHours 4 the limit is 3600000 × 4 =
         * 14400000 ms, so an ad loaded 3 hours ago (10800000 ms) passes and one loaded 5 hours ago
         * fails.
         */
        private boolean wasLoadedWithin(long numHours) {
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        private boolean isAdAvailable() {
            return appOpenAd != null && wasLoadedWithin(4L);
        }

        private void showAdIfReady(final Activity activity) {
            showAdWithCallback(activity, new AdFlowCallback() {
                @Override
                public void onFinished() {

                }
            });
        }

        /**
         * Of the three outcomes, only a shown ad defers the callback, until the ad is dismissed or
         * fails to show.
         */
        private void showAdWithCallback(final Activity activity, final AdFlowCallback onShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowing) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                onShowAdCompleteListener.onFinished();
                loadAd(activity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");

            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null;
                    isShowing = false;

                    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                    // The caller is released first, then the next ad is requested using the same
                    // activity as context.
                    onShowAdCompleteListener.onFinished();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null;
                    isShowing = false;

                    Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                    onShowAdCompleteListener.onFinished();
                    loadAd(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                }
            });
            // Set before show, so onActivityStarted ignores activities started during the ad and
            // another foreground event cannot show it twice.
            isShowing = true;
            appOpenAd.show(activity);
        }
    }
}
