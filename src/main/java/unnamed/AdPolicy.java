/*
 * Holds process-wide ad state in static fields and decides when app-open, interstitial and native
 * ads may be loaded or shown. Serving is allowed only while adsEnabled, canRequestAds and
 * appOpenAd are all set. setAdsEnabled and setCanRequestAds change those flags and call
 * preloadAll, which starts app-open and interstitial loads and prefetches home native ads. Each
 * load method skips when a load is already in flight or the ad it holds is still fresh.
 * showInterstitial passes a chain of gates (serving allowed, no show running, cooldown, fresh ad,
 * daily cap, grace count) and calls onDismiss itself on every refusal, while onStop and onStart
 * drive the resume ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Central ads policy engine.
 */
public class AdPolicy implements DefaultLifecycleObserver {

    /**
     * Single observer instance; all state is static, so onStart and onStop on this object and the
     * static methods read and write the same fields.
     */
    public static final AdPolicy instance = new AdPolicy();

    // Controller state
    public static volatile AppOpenAdsClass appOpenAd;
    public static volatile boolean initialized;
    public static volatile boolean canRequestAds;   // consent granted
    public static volatile boolean adsEnabled = true;

    // Preloaded AppOpen ad
    public static volatile AppOpenAd preloadedAd;
    public static volatile boolean loadingAppOpen;
    /**
     * Compared against SystemClock.elapsedRealtime, so it must be recorded on that same clock for
     * the STALE check to mean anything.
     */
    public static volatile long appOpenLoadTime;

    // Preloaded Interstitial ad
    public static volatile InterstitialAd interstitialAd;
    public static volatile boolean loadingInterstitial;
    public static volatile long interstitialLoadTime;

    // App Open shows
    public static volatile long lastAdTime;
    /**
     * 4 * 3,600,000 = 14,400,000 ms; a preloaded app-open ad younger than this is kept and not
     * reloaded.
     */
    static final long STALE = 4 * 3_600_000L;  // 4 hours

    // Interstitial shows
    public static volatile long lastInterstitialTime;
    /**
     * Minimum gap in ms between interstitial shows, measured from lastInterstitialTime.
     */
    static final long INTERSTITIAL_COOLDOWN = 3_000;
    /**
     * 55 * 60,000 = 3,300,000 ms; an interstitial at least this old is discarded when a show is
     * attempted.
     */
    static final long INTERSTITIAL_STALE = 55 * 60_000L; // 55 min

    // Resume ad state
    public static volatile boolean pendingResume;
    public static volatile long stopTime;
    /**
     * Minimum time in ms the app must stay stopped before a resume ad is posted.
     */
    static final long MIN_BG = 3_000;

    // Flags
    public static volatile boolean showingInterstitial;
    /**
     * Held weakly, so this static field does not keep an Activity alive.
     */
    public static volatile WeakReference<Activity> activityRef;

    /**
     * Matched by isExcludedScreen as case-insensitive substrings of an Activity's simple class
     * name, so "PremiumPlansActivity" matches "Premium".
     */
    public static final List<String> excludedScreens = java.util.Arrays.asList(new String[]{
            "Splash", "LogoScreen", "Consent",
            "Onboarding", "Permission", "Pairing",
            "InApp", "Purchase", "Premium",
    });

    /**
     * Bound to the main looper, so the delayed resume-ad runnable executes on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // true when ads allowed (consent + not premium) and the ads context is set
    public static final boolean canServeAds() {
        return adsEnabled && canRequestAds && appOpenAd != null;
    }

    // Shows pending resume ad if conditions are met
    public static void showPendingAd() {
        if (!pendingResume) return;
        // The pending flag is cleared before the other checks, so a resume chance is used up even
        // when no ad is posted; the next one needs another onStop.
        pendingResume = false;

        if (!canServeAds()) return;
        long bg = SystemClock.elapsedRealtime() - stopTime;
        // Example: stopTime 10,000 and now 12,500 give bg 2,500, below 3,000, so nothing is
        // posted; at 13,000 or later a DispatchRunnable of kind 1 is posted 100 ms later.
        if (bg < MIN_BG) return;

        // Post the resume ad with a short delay
        mainHandler.postDelayed(new DispatchRunnable((byte) 1), 100);
    }

    // Preloads all screen ads
    public static final void preloadAll() {
        // Reads the volatile field once so the null check and the prefetch below use the same
        // object.
        AppOpenAdsClass ads = appOpenAd;
        if (ads == null) {
            Log.d("AdsController", "preloadAll: init() not called yet, skipping");
            return;
        }
        if (!canServeAds()) return;
        // Each loader repeats its own guards, so calling both here does not start a second request
        // while one is in flight.
        loadAppOpenAd();
        loadInterstitial();
        // home as primary
        NativeAdCache.prefetch(ads, LoaderSession.HOME, null);
    }

    public static void loadAppOpenAd() {
        if (!canServeAds()) return;
        if (loadingAppOpen) return;

        // already have fresh ad?
        if (preloadedAd != null && SystemClock.elapsedRealtime() - appOpenLoadTime < STALE) return;

        AppOpenAdsClass ads = appOpenAd;
        // Re-checks the guards on a local copy of appOpenAd after the freshness test.
        if (ads == null || !canServeAds() || loadingAppOpen) return;
        // Set before AppOpenAd.load so a second call made before this load finishes returns early.
        loadingAppOpen = true;

        AppOpenAd.load(ads, "", new AdRequest.Builder().build(), new AppOpenFailedListener());
    }

    // Shared loader: load(ads, unit, loadCb, failCb)
    public static void loadInterstitial() {
        if (!canServeAds()) return;
        if (loadingInterstitial) return;

        // already have fresh ad?
        if (interstitialAd != null && SystemClock.elapsedRealtime() - interstitialLoadTime < INTERSTITIAL_STALE) return;

        AppOpenAdsClass ads = appOpenAd;
        if (ads == null || !canServeAds() || loadingInterstitial) return;
        // Same in-flight guard as the app-open path, kept separately for interstitials.
        loadingInterstitial = true;

        InterstitialAd.load(ads, "", new AdRequest.Builder().build(), new InterstitialFailedListener());
    }

    // Turning ads off drops preloaded ads and caches
    public static void setAdsEnabled(boolean enabled) {
        adsEnabled = enabled;
        if (!adsEnabled) {
            // Disabling drops held ads, in-flight flags and load times, so a later enable starts
            // fresh loads even if an earlier request is still outstanding.
            preloadedAd = null;
            loadingAppOpen = false;
            appOpenLoadTime = 0;
            interstitialAd = null;
            loadingInterstitial = false;
            interstitialLoadTime = 0;
            NativeAdCache.clearAll();
        } else if (canRequestAds) {
            // Re-enabling preloads only when consent is already granted.
            preloadAll();
        }
        Log.d("AdsController", "setAdsEnabled=" + enabled + " canServeAds=" + canServeAds());
    }

    public static void setCanRequestAds(boolean granted) {
        canRequestAds = granted;
        Log.d("AdsController", "setCanRequestAds=" + granted + " canServeAds=" + canServeAds());
        // Granting consent with ads enabled preloads; setting it to false only flips the flag and
        // keeps any preloaded ads.
        if (adsEnabled && canRequestAds) preloadAll();
    }

    public static boolean isExcludedScreen(Activity activity) {
        String name = activity.getClass().getSimpleName();
        List<String> patterns = excludedScreens;
        // A null or empty pattern list excludes no screen.
        if (patterns == null || patterns.isEmpty()) return false;
        for (String pattern : patterns) {
            // Case-insensitive containment: "PurchaseActivity" contains "purchase", so it is
            // excluded.
            if (kotlin.text.StringsKt.contains(name, pattern, true)) return true;
        }
        return false;
    }

    /**
     * Runs the action after an interstitial opportunity.
     */
    public static final void runWithInterstitial(Activity activity, Runnable action) {
        // Adapts the Runnable to Action2, returning Kotlin Unit; the action runs whenever
        // onDismiss is invoked.
        showInterstitial(activity, () -> { action.run(); return kotlin.Unit.INSTANCE; });
    }

    // Show interstitial ad before action. Always runs callback.
    public static void showInterstitial(Activity activity, Action2 onDismiss) {
        String screenName = activity.getClass().getSimpleName();

        if (!canServeAds()) {
            // The reason is "premium" when ads are disabled, otherwise "consent".
            String reason = !adsEnabled ? "premium" : "consent";
            ClickFeedback.report(reason, screenName, false);
            onDismiss.invoke();
            return;
        }

        // A show already in progress is reported under the same "cooldown" label as the timing
        // gate below.
        if (showingInterstitial) {
            ClickFeedback.report("cooldown", screenName, false);
            onDismiss.invoke();
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // Example: last show at 10,000 and now 12,000 give 2,000 ms, under 3,000, so this attempt
        // is refused.
        if (now - lastInterstitialTime < INTERSTITIAL_COOLDOWN) {
            ClickFeedback.report("cooldown", screenName, false);
            onDismiss.invoke();
            return;
        }

        // Reload if missing or stale (>55 min)
        if (interstitialAd == null || (now - interstitialLoadTime >= INTERSTITIAL_STALE)) {
            // A missing or stale ad is cleared and a reload starts; this attempt gets no ad.
            interstitialAd = null;
            loadInterstitial();
            ClickFeedback.report("stale", screenName, false);
            onDismiss.invoke();
            return;
        }

        InterstitialAd ad = interstitialAd;
        // The field is read once more into a local copy; this covers it being cleared after the
        // staleness check.
        if (ad == null) {
            loadInterstitial();
            ClickFeedback.report("no_fill", screenName, false);
            onDismiss.invoke();
            return;
        }

        // Counter-pacing: daily cap and grace period
        Context cpCtx = activity.getApplicationContext();
        // Pacing counters live in their own private preferences file (mode 0 is MODE_PRIVATE).
        SharedPreferences sp = cpCtx.getSharedPreferences("interstitial_pacing", 0);
        String todayStr = new SimpleDateFormat("", Locale.US).format(new Date());
        String storedDay = sp.getString("current_day", null);
        if (!java.util.Objects.equals(storedDay, todayStr)) {
            // When the stored day key differs or is absent, the new key is saved and the daily
            // count reset to 0; apply updates the in-memory values at once, so the read below sees
            // 0.
            sp.edit().putString("current_day", todayStr).putInt("daily_shown_count", 0).apply();
        }
        int shownToday = sp.getInt("daily_shown_count", 0);
        final int DAILY_MAX = 10;
        // With the cap at 10, a stored count of 10 or more refuses this and every later attempt
        // until the day key changes.
        if (shownToday >= DAILY_MAX) {
            Log.d("InterstitialPacing", "blocked: daily cap " + shownToday + "/" + DAILY_MAX);
            ClickFeedback.report("pacing", screenName, false);
            onDismiss.invoke();
            return;
        }
        int actionCount = sp.getInt("action_count", 0) + 1;
        // action_count rises on every attempt that passes the daily cap and is not tied to the day
        // key.
        sp.edit().putInt("action_count", actionCount).apply();
        final int GRACE = 0;
        // actionCount starts at 1, so a GRACE of N refuses the first N qualifying attempts.
        if (actionCount <= GRACE) {
            Log.d("InterstitialPacing", "blocked: grace period, action " + actionCount + "/" + GRACE);
            ClickFeedback.report("pacing", screenName, false);
            onDismiss.invoke();
            return;
        }
        Log.d("InterstitialPacing", "show=true actions=" + actionCount + " shownToday=" + shownToday + "/" + DAILY_MAX);

        showingInterstitial = true;
        // Flag and time are set before show so re-entrant calls are refused by the showing and
        // cooldown gates.
        lastInterstitialTime = SystemClock.elapsedRealtime();

        // From here onDismiss is passed to the show callback instead of being called directly.
        InterstitialShowCallback callback = new InterstitialShowCallback(screenName, activity, onDismiss);

        // Register the show callback on the remote ad
        ad.setFullScreenContentCallback(callback);

        try {
            ad.show(activity);
        } catch (Throwable e) {
            Log.w("AdsController", "Interstitial show threw", e);
            // On a throw the ad is dropped, the showing flag cleared, a reload started and
            // onDismiss still run; lastInterstitialTime stays set, so another attempt within 3 s
            // is refused as cooldown.
            interstitialAd = null;
            showingInterstitial = false;
            loadInterstitial();
            onDismiss.invoke();
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        showPendingAd();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Only the first stop after a resume chance is used records stopTime, so repeated stops
        // keep the earliest time.
        if (!pendingResume) {
            pendingResume = true;
            stopTime = SystemClock.elapsedRealtime();
        }
    }
}
