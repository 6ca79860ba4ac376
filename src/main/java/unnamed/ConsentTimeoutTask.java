package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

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
        final ConsentHost source = this.source;
        Object result;
        try {
            result = source.evaluate();
        } catch (Throwable thrown) {
            result = new la4(thrown);
        }
        if (result instanceof la4) {
            fallback = false;
        } else {
            fallback = (Boolean) result;
        }
        String reason = "timeout:".concat(this.stage);
        ResultWrapper3 value = this.resultHolder;
        ContinuationTask continuationTask = this.callback;
        long pt = this.startTime;
        ConsentHelper.finish(this.completed, value, continuationTask, pt, fallback, reason);
    }

    public final int timeoutMs;
    public final String stage;
    public final ConsentHost source;
    public final AtomicBoolean completed;
    public final ResultWrapper3 resultHolder;
    public final ContinuationTask callback;
    public final long startTime;

    public ConsentTimeoutTask(long timeout, String stage, ConsentHost source, AtomicBoolean completed, ResultWrapper3 resultHolder, ContinuationTask callback, long startTime) {
        this.timeoutMs = (int) timeout;
        this.stage = stage;
        this.source = source;
        this.completed = completed;
        this.resultHolder = resultHolder;
        this.callback = callback;
        this.startTime = startTime;
    }
}
