/*
 * Finishes a consent wait at most once. The first settle call cancels the runnable stored in the
 * holder, logs the elapsed time and completes the deferred with canRequestAds. logResult logs a
 * form error's code and message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.ump.FormError;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CompletableDeferred;

public abstract class ConsentHelper {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final void settle(AtomicBoolean atomicBoolean, ConsentHolder consentHolder, CompletableDeferred<Boolean> continuationTask, long startTime, boolean canRequestAds, String via) {
        // Only the caller that flips the flag proceeds, so the deferred is completed and the log
        // written a single time even when several paths race.
        if (!atomicBoolean.compareAndSet(false, true)) {
            return;
        }
        Runnable runnable = (Runnable) consentHolder.pending;
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable);
        }
        consentHolder.pending = null;
        // startTime must come from SystemClock.elapsedRealtime, or this difference is meaningless.
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        Log.i("ConsentHelper", "settled in " + elapsed + "ms via " + via + " (canRequestAds=" + canRequestAds + ")");
        continuationTask.complete(canRequestAds);
    }

    public static void logResult(String tag, FormError status) {
        Log.w("ConsentHelper", "[" + tag + "] " + status.getErrorCode() + ": " + status.getMessage());
    }
}
