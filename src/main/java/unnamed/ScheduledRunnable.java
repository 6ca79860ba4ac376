/*
 * Orders tasks by executeAtMillis, earliest first, using Long.compare, which avoids overflow from
 * subtraction. Equal times compare as 0, and comparing with any other type throws
 * ClassCastException.
 */
package unnamed;

public final class ScheduledRunnable implements Comparable {
    @Override
    public final int compareTo(Object o) {
        return Long.compare(executeAtMillis, ((ScheduledRunnable) o).executeAtMillis);
    }

    public final Runnable task;
    public final long executeAtMillis;

    public ScheduledRunnable(Runnable task, long executeAtMillis) {
        this.task = task;
        this.executeAtMillis = executeAtMillis;
    }
}
