package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayDeque;
import java.util.EnumMap;
import java.util.Map;

/**
 * The pooled native ads: one pool per placement, filled by prefetch and taken by showInto. Ads older than an hour
 * are dropped; a placement stops taking ads after SHOW_LIMIT shows in a session.
 */
public final class NativeAdCache {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    static final long MAX_AGE = 60 * 60_000L;
    static final int SHOW_LIMIT = 5;
    static final Map<LoaderSession, ArrayDeque<PooledNativeAd>> pools = new EnumMap<>(LoaderSession.class);
    static final Map<LoaderSession, Integer> shows = new EnumMap<>(LoaderSession.class);
    static final Map<LoaderSession, Boolean> loading = new EnumMap<>(LoaderSession.class);

    private NativeAdCache() {
    }

    static ArrayDeque<PooledNativeAd> pool(LoaderSession placement) {
        ArrayDeque<PooledNativeAd> pool = pools.get(placement);
        if (pool == null) pools.put(placement, pool = new ArrayDeque<>());
        return pool;
    }

    public static boolean isUnderShowLimit(LoaderSession placement) {
        Integer n = shows.get(placement);
        return n == null || n < SHOW_LIMIT;
    }

    /** Loads one ad into the placement's pool; onLoaded runs once it is there. A failed load leaves the pool as it was. */
    public static void prefetch(Context context, LoaderSession placement, Runnable onLoaded) {
        if (!AdPolicy.canServeAds() || Boolean.TRUE.equals(loading.get(placement))) return;
        loading.put(placement, true);
        AdLoader loader = new AdLoader.Builder(context.getApplicationContext(), "")
                .forNativeAd(ad -> {
                    loading.put(placement, false);
                    pool(placement).add(new PooledNativeAd(ad, SystemClock.elapsedRealtime()));
                    if (onLoaded != null) onLoaded.run();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loading.put(placement, false);
                        Log.w("NativeAds", "prefetch " + placement.name() + " failed: " + error.getMessage());
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    /** Puts the freshest pooled ad of the placement into the container; false when the pool has none. */
    public static boolean showInto(FrameLayout container, LoaderSession placement) {
        if (!isUnderShowLimit(placement)) return false;
        ArrayDeque<PooledNativeAd> pool = pool(placement);
        PooledNativeAd entry;
        while ((entry = pool.pollLast()) != null && SystemClock.elapsedRealtime() - entry.loadedAt > MAX_AGE) {
            entry.ad.destroy();
        }
        if (entry == null) return false;
        NativeAdView view = new NativeAdView(container.getContext());
        view.setNativeAd(entry.ad);
        container.removeAllViews();
        container.addView(view);
        Integer n = shows.get(placement);
        shows.put(placement, n == null ? 1 : n + 1);
        return true;
    }

    public static void clearAll() {
        for (ArrayDeque<PooledNativeAd> pool : pools.values()) {
            for (PooledNativeAd entry : pool) entry.ad.destroy();
            pool.clear();
        }
    }
}
