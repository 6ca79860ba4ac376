/*
 * Records one timed span. start stamps the uptime, fail attaches an error, and finish stamps the
 * end time and reports level minus one, the elapsed time and the error to the TraceReporter. Any
 * call made after finish goes to Errors.illegalState.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TraceHandle {
    public final AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * -1 marks an unset timestamp. If start is never called, elapsed is computed as endTime + 1.
     */
    public long startTime = -1;
    public long endTime = -1;
    public Throwable error = null;
    public final short level;
    public final TraceReporter reporter;

    public TraceHandle(int level, TraceReporter reporter) {
        this.level = (short) level;
        this.reporter = reporter;
    }

    public final void start() {
        if (!this.finished.get()) {
            this.startTime = SystemClock.uptimeMillis();
        } else {
            Errors.illegalState("Finished trace.");
        }
    }

    public final void fail(Throwable th) {
        if (!this.finished.get()) {
            this.error = th;
        } else {
            Errors.illegalState("Finished trace.");
        }
    }

    public final void finish() {
        // getAndSet lets only one finish call reach the report, even under concurrent calls; a
        // second call reaches illegalState.
        if (!this.finished.getAndSet(true)) {
            this.endTime = SystemClock.uptimeMillis();
            long elapsed = -1L;
            if (this.finished.get()) {
                elapsed = this.endTime - this.startTime;
            }
            this.reporter.report(this.level - 1, elapsed, this.error, null);
            return;
        }
        Errors.illegalState("Finished trace.");
    }
}
