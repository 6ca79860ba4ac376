/*
 * Runs when the consent SDK has not answered in time. It logs a warning with the wait and the
 * stage, then reads canRequestAds from ConsentInformation. It passes that value, a
 * "timeout:<stage>" reason and the start time to ConsentHelper.settle, together with the shared
 * AtomicBoolean, holder and deferred it was built with.
 */
package unnamed;

import android.util.Log;

import com.google.android.ump.ConsentInformation;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CompletableDeferred;

public final class ConsentTimeoutTask implements Runnable {

    @Override
    public final void run() {
        boolean fallback;
        String tag = "ConsentHelper";
        StringBuilder msg = new StringBuilder();
        msg.append("UMP silent for ");
        msg.append(this.timeoutMs);
        msg.append("ms during ");
        msg.append(this.stage);
        msg.append(" \u2014 proceeding");
        Log.w(tag, msg.toString());
        final ConsentInformation source = this.source;
        Object result;
        // Any throwable from canRequestAds, not only an exception, is caught here. It makes the
        // fallback false instead of propagating out of run.
        try {
            result = source.canRequestAds();
        } catch (Throwable thrown) {
            result = thrown;
        }
        if (result instanceof Throwable) {
            fallback = false;
        } else {
            fallback = (Boolean) result;
        }
        String reason = "timeout:".concat(this.stage);
        ConsentHolder value = this.resultHolder;
        CompletableDeferred<Boolean> continuationTask = this.callback;
        long pt = this.startTime;
        ConsentHelper.settle(this.completed, value, continuationTask, pt, fallback, reason);
    }

    public final int timeoutMs;
    public final String stage;
    public final ConsentInformation source;
    public final AtomicBoolean completed;
    public final ConsentHolder resultHolder;
    public final CompletableDeferred<Boolean> callback;
    public final long startTime;

    public ConsentTimeoutTask(long timeout, String stage, ConsentInformation source, AtomicBoolean completed, ConsentHolder resultHolder, CompletableDeferred<Boolean> callback, long startTime) {
        // The timeout is narrowed to int because it is used only in the log text; values above
        // Integer.MAX_VALUE would wrap.
        this.timeoutMs = (int) timeout;
        this.stage = stage;
        this.source = source;
        this.completed = completed;
        this.resultHolder = resultHolder;
        this.callback = callback;
        this.startTime = startTime;
    }
}
