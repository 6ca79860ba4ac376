/*
 * Implements the logger interface by turning each call into an ElementBuffer added to entryQueue,
 * writing nothing itself. Every level check returns true, info calls are queued at level 1 and
 * warn calls at level 5, and each entry carries this adapter's logSink.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class LogAdapter implements Logger2, Serializable {

    public LinkedBlockingQueue entryQueue;
    public LogSink logSink;
    public String name;

    @Override
    public final void info(String msg) {
        this.enqueue(null, 1);
    }

    @Override
    public final void warnWithMarker(String format, LogMarker marker) {
        this.enqueue(null, 5);
    }

    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final void warnFormat(Object arg0, String format) {
        this.enqueue(new Object[]{arg0}, 5);
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final void warnWithArgs(String format, Integer arg0, Object arg1) {
        // When the second argument is a Throwable only the Integer argument is queued; otherwise
        // both are.
        if (arg1 instanceof Throwable) {
            this.enqueue(new Object[]{arg0}, 5);
        } else {
            this.enqueue(new Object[]{arg0, arg1}, 5);
        }
    }

    @Override
    public final void warn(String format) {
        this.enqueue(null, 5);
    }

    @Override public final void infoWithCause(String msg, Exception cause) {
        this.enqueue(null, 1);
    }

    /**
     * The message or format string never reaches the entry: only the argument array, which is null
     * for plain messages, the level and the sink are stored.
     */
    public final void enqueue(Object[] arguments, int level) {

        ElementBuffer entry = new ElementBuffer();

        long millis = System.currentTimeMillis();
        entry.count = level;
        entry.pending = this.logSink;
        String name = Thread.currentThread().getName();
        entry.elements = arguments;
        this.entryQueue.add(entry);
    }
}
