package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import renlevia.universal.tv.remote.control.R;

import java.util.Iterator;
import java.util.List;

/**
 * Shows a native ad into fl_adplaceholder and keeps it refreshed while the screen is in front.
 */
public abstract class BaseNativeAdActivity extends BaseActivity {
    public boolean adShown;
    public AdSource currentType;
    public final String logTag = "BaseAdActivity";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TaskRunner2 refreshTask = new TaskRunner2(this, (byte) 6);
    public boolean paused;

    /**
     * Returns true at once if an ad is already shown; false when finishing, paused, or ads cannot
     * be served. On a hit, adShown is set and later calls return early.
     */
    public final boolean showAd(AdSource type, String trigger) {
        if (this.adShown) return true;
        if (isFinishing() || isDestroyed()) return false;
        if (paused) {
            Log.d(logTag, "show[" + trigger + "]: screen not in front, skipping " + type.name());
            return false;
        }
        if (!AdAvailability.canServeAds()) return false;

        Handler handler = AdHelper.mainHandler;
        boolean hit = false;
        if (AdAvailability.canServeAds()) {
            FrameLayout container = findViewById(R.id.fl_adplaceholder);
            if (container != null) {
                hit = AdHelper.showInto(container, type);
            } else {
                Log.e("NativeAds", "show: container not found id=" + R.id.fl_adplaceholder + " for " + type.name());
            }
        }

        this.adShown = hit;
        Log.d(logTag, "show[" + trigger + "]: hit=" + hit + " for " + type.name());
        return hit;
    }

    public final void loadAd() {
        AdSource type = AdSource.REMOTE;

        this.currentType = type;
        // The refresh is scheduled before the early returns so it still runs when an ad is already
        // shown.
        scheduleRefresh(60000L);
        if (this.adShown || !AdAvailability.canServeAds()) return;

        if (this.showAd(type, "immediate")) return;

        Log.d(this.logTag, "loadNative: pool empty, prefetching REMOTE");
        AdHelper.prefetch(this, type, new RunnableAdapter(this));

        // Retries at 1, 2.5, 5, 9 and 15 seconds after prefetch; onPause removes any not yet run.
        List listOf = ListUtils.listOf(new Long[]{Long.valueOf(1000L), Long.valueOf(2500L), Long.valueOf(5000L), Long.valueOf(9000L), Long.valueOf(15000L)});
        Iterator iterator = listOf.iterator();
        while (iterator.hasNext()) {
            long delay = ((Number) iterator.next()).longValue();
            DelayedLoadTask runnable = new DelayedLoadTask(this, delay);

            this.mainHandler.postDelayed(runnable, delay);
        }
    }

    public final void scheduleRefresh(long delayMs) {
        AdSource type = this.currentType;
        if (type == null) return;

        Handler handler = this.mainHandler;
        Runnable runnable = this.refreshTask;
        // Any pending refresh is cancelled first, so at most one is queued.
        handler.removeCallbacks(runnable);

        if (this.paused) return;
        // After a hit, refreshing stops once the show limit for this source is reached.
        if (this.adShown && !AdHelper.isUnderShowLimit(type)) return;

        String message = "next refresh in " + (delayMs / 1000L) + "s for " + type.name();
        Log.d(this.logTag, message);

        handler.postDelayed(runnable, delayMs);
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean wasPaused = this.paused;
        this.paused = false;

        AdSource type = this.currentType;
        if (type != null && !this.adShown) {
            this.showAd(type, "onResume");
        }

        // Returning from pause refreshes after 5 s instead of the usual 60 s.
        long nextDelay = wasPaused ? 5000L : 60000L;
        this.scheduleRefresh(nextDelay);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
        // Drops every pending refresh and retry on this handler.
        this.mainHandler.removeCallbacksAndMessages(null);
    }
}
