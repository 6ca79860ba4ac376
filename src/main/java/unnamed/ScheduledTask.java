/*
 * Record pairing a task with its scheduler and a delay in milliseconds.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTask {

    public final Scheduler scheduler;
    public final Runnable task;
    public final long delay;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ScheduledFuture future;

    public ScheduledTask(Scheduler scheduler, Runnable task, long delayMillis) {
        this.scheduler = scheduler;
        this.task = task;
        this.delay = delayMillis;
    }
}
