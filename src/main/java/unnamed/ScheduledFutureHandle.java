/*
 * Adapts a ScheduledFuture to the coroutine DisposableHandle interface, so disposing the handle
 * cancels the scheduled task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlinx.coroutines.DisposableHandle;

public final class ScheduledFutureHandle implements DisposableHandle
{
    public final ScheduledFuture future;

    public ScheduledFutureHandle(final ScheduledFuture future) {
        this.future = future;
    }

    /**
     * Passing false cancels without interrupting a run already in progress.
     */
    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DisposableFutureHandle[");
        sb.append(this.future);
        sb.append(']');
        return sb.toString();
    }
}
