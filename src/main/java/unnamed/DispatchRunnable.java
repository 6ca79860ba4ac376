package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.lang.ref.Reference;

/**
 * Runs one of several unrelated actions chosen by kind; kinds 0 and 2 do nothing visible here, and
 * any kind above 3 falls through to a no-op.
 */
public final class DispatchRunnable implements Runnable {
    public final byte kind;

    public DispatchRunnable(byte b) {
        this.kind = b;
    }

    private final void stepOne() {
    }

    private final void stepTwo() {
    }

    /**
     * Both arguments are ignored; this always builds a kind 4 runnable, which run() treats as a
     * no-op.
     */
    public DispatchRunnable(VidaaRemoteClient vidaaRemoteClient, String str) {
        this((byte) 4);
    }

    @Override
    public final void run() {
        byte b = this.kind;
        int i = 0;
        switch (b) {
            case 0:
                return;
            case 1:
                AdPolicy adPolicy = AdPolicy.instance;
                Reference reference = AdPolicy.activityRef;
                Activity activity = reference != null ? (Activity) reference.get() : null;
                // With no live, usable activity the ad is only preloaded, so a later attempt has
                // something to show.
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || AdPolicy.isExcludedScreen(activity)) {
                    AdPolicy.loadAppOpenAd();
                    return;
                }
                boolean z = AdPolicy.canServeAds() && !AdPolicy.isExcludedScreen(activity);
                // Time since the last interstitial; a show is skipped if it was under 3000 ms ago,
                // or one is already showing.
                long elapsedRealtime = SystemClock.elapsedRealtime() - AdPolicy.lastInterstitialTime;
                boolean z2 = AdPolicy.showingInterstitial;
                if (!z || z2 || elapsedRealtime < 3000) {
                    return;
                }
                // A preloaded ad older than four hours is discarded and reloaded
                if (AdPolicy.preloadedAd == null || SystemClock.elapsedRealtime() - AdPolicy.appOpenLoadTime >= 14400000) {
                    AdPolicy.preloadedAd = null;
                    AdPolicy.loadAppOpenAd();
                    return;
                }
                final AppOpenAdHandle appOpenAd = AdPolicy.preloadedAd;
                // Repeats the null check on a local copy, since preloadedAd is a shared static
                // field.
                if (appOpenAd == null) {
                    AdPolicy.loadAppOpenAd();
                    return;
                }
                // Marks the ad as showing and stamps the time before show(), so a second dispatch
                // arriving meanwhile is rejected by the checks above.
                AdPolicy.showingInterstitial = true;
                AdPolicy.lastInterstitialTime = SystemClock.elapsedRealtime();
                appOpenAd.callbackHolder.callback = new AppOpenCallback();
                try {
                    appOpenAd.show(activity);
                    return;
                } catch (Throwable th) {
                    // A failing show must clear the showing flag, or every later attempt would
                    // return early; the broken ad is dropped and a fresh one loaded.
                    Log.w("AdsController", "AppOpen show threw", th);
                    AdPolicy.preloadedAd = null;
                    AdPolicy.showingInterstitial = false;
                    AdPolicy.loadAppOpenAd();
                    return;
                }
            case 2:
                int i2 = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            default:
                if (b == 3) {
                    ObjectVector objectVector = Label.activeInstances;
                    // Holding the instance list's lock keeps size and items consistent while
                    // iterating.
                    synchronized (objectVector) {
                        // Below API 30 the layout-bounds flag is read directly and a task is
                        // posted only to labels whose flag changed; from API 30 every label gets a
                        // kind 3 task.
                        if (Build.VERSION.SDK_INT < 30) {
                            Object[] objArr = objectVector.items;
                            int i3 = objectVector.size;
                            for (int i4 = 0; i4 < i3; i4++) {
                                Label label = (Label) objArr[i4];
                                boolean showLayoutBounds = label.getShowLayoutBounds();
                                Class cls = Label.reflectedClass;
                                label.setShowLayoutBounds(CompositionRunner.readShowLayoutBounds());
                                if (showLayoutBounds != label.getShowLayoutBounds()) {
                                    label.post(new LabelTask(label, (byte) 2));
                                }
                            }
                        } else {
                            Object[] objArr2 = objectVector.items;
                            int i5 = objectVector.size;
                            while (i < i5) {
                                Label label2 = (Label) objArr2[i];
                                label2.post(new LabelTask(label2, (byte) 3));
                                i++;
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
