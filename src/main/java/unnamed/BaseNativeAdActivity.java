/*
 * Shows a native ad in the activity's placeholder frame and keeps it fresh. loadAd tries an
 * immediate show, then prefetches and retries on a fixed backoff, and queues a refresh every 60 s.
 * All delayed work runs on mainHandler and reads the shared adShown, paused and currentType
 * fields. onPause cancels every pending task, and onResume shows and reschedules.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import renlevia.universal.tv.remote.control.R;

import java.util.Iterator;
import java.util.List;

public abstract class BaseNativeAdActivity extends BaseActivity {
    /**
     * Set only from showAd's result. While true, showAd returns true without touching the view,
     * until refreshTask clears it.
     */
    public boolean adShown;
    public LoaderSession currentType;
    public final String logTag = "BaseAdActivity";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Clears adShown before loadAd so the reload is not short-circuited. It is a single instance
     * so that removeCallbacks can cancel it.
     */
    public final Runnable refreshTask = () -> { adShown = false; loadAd(); };
    public boolean paused;

    /**
     * The guards run in order: already shown, finishing or destroyed, paused, then ad policy. Only
     * after all of them pass does it ask NativeAdCache to fill R.id.fl_adplaceholder.
     */
    public final boolean showAd(LoaderSession type, String trigger) {
        if (this.adShown) return true;
        if (isFinishing() || isDestroyed()) return false;
        if (paused) {
            Log.d(logTag, "show[" + trigger + "]: screen not in front, skipping " + type.name());
            return false;
        }
        if (!AdPolicy.canServeAds()) return false;

        Handler handler = NativeAdCache.mainHandler;
        boolean hit = false;
        if (AdPolicy.canServeAds()) {
            FrameLayout container = findViewById(R.id.fl_adplaceholder);
            if (container != null) {
                hit = NativeAdCache.showInto(container, type);
            } else {
                Log.e("NativeAds", "show: container not found id=" + R.id.fl_adplaceholder + " for " + type.name());
            }
        }

        // A miss leaves adShown false, so later retries or onResume can try again.
        this.adShown = hit;
        Log.d(logTag, "show[" + trigger + "]: hit=" + hit + " for " + type.name());
        return hit;
    }

    public final void loadAd() {
        LoaderSession type = LoaderSession.REMOTE;

        this.currentType = type;
        // Scheduled before the early returns, so a refresh is queued even when an ad is already up
        // or ads are blocked.
        scheduleRefresh(60000L);
        if (this.adShown || !AdPolicy.canServeAds()) return;

        if (this.showAd(type, "immediate")) return;

        Log.d(this.logTag, "loadNative: pool empty, prefetching REMOTE");
        NativeAdCache.prefetch(this, type, () -> showAd(type, "prefetch"));

        // The retries fire 1, 2.5, 5, 9 and 15 s after loadAd. Once one succeeds, the rest return
        // true at showAd's first check.
        List listOf = java.util.Arrays.asList(new Long[]{Long.valueOf(1000L), Long.valueOf(2500L), Long.valueOf(5000L), Long.valueOf(9000L), Long.valueOf(15000L)});
        Iterator iterator = listOf.iterator();
        while (iterator.hasNext()) {
            long delay = ((Number) iterator.next()).longValue();
            Runnable runnable = () -> showAd(type, "retry " + delay);

            this.mainHandler.postDelayed(runnable, delay);
        }
    }

    /**
     * At most one refreshTask stays queued, because earlier posts are removed first. Nothing is
     * scheduled before loadAd sets currentType, while paused, or when an ad is shown and the cache
     * reports its show limit reached. For example, 60000 is logged as "60s".
     */
    public final void scheduleRefresh(long delayMs) {
        LoaderSession type = this.currentType;
        if (type == null) return;

        Handler handler = this.mainHandler;
        Runnable runnable = this.refreshTask;
        handler.removeCallbacks(runnable);

        if (this.paused) return;
        if (this.adShown && !NativeAdCache.isUnderShowLimit(type)) return;

        String message = "next refresh in " + (delayMs / 1000L) + "s for " + type.name();
        Log.d(this.logTag, message);

        handler.postDelayed(runnable, delayMs);
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean wasPaused = this.paused;
        this.paused = false;

        LoaderSession type = this.currentType;
        if (type != null && !this.adShown) {
            this.showAd(type, "onResume");
        }

        // Coming back from a pause refreshes after 5 s, since onPause dropped the pending refresh.
        // A first resume uses the normal 60 s.
        long nextDelay = wasPaused ? 5000L : 60000L;
        this.scheduleRefresh(nextDelay);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
        // The null token removes every callback and message on this handler, including the retries
        // and the refresh.
        this.mainHandler.removeCallbacksAndMessages(null);
    }
}
