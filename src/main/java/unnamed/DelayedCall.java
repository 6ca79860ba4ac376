/*
 * Produces a SignalFuture in one of two modes, fixed by which constructor was used. Mode 0 holds a
 * Config2 and a ServiceRegistry and starts an asynchronous TimestampedCall stamped with the
 * current time. Mode 1 wraps another ItemSource, optionally bounds its future with a timeout on
 * the given scheduler, and routes any Throwable to a FallbackAdapter.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedCall implements ItemSource {

    /**
     * Holds a ServiceRegistry in mode 0 and a ScheduledExecutorService in mode 1; getSource casts
     * it to match the mode.
     */
    public final Object scheduler;
    public final long timeout;
    public final Object source;
    public final byte mode;

    public DelayedCall(Config2 config2, ServiceRegistry serviceRegistry, long timeout) {
        this.mode = 0;
        this.source = config2;
        this.scheduler = serviceRegistry;
        this.timeout = timeout;
    }

    @Override
    public final SignalFuture getSource() {
        Object scheduler = this.scheduler;
        Object source = this.source;
        switch (this.mode) {
            case 0: {
                Config2 config = (Config2) source;
                ServiceRegistry registry = (ServiceRegistry) scheduler;
                // Throws NullPointerException here if the config is null, before any time is read.
                config.getClass();
                long now = System.currentTimeMillis();
                long timeout = this.timeout;
                return FutureUtils.callAsync(new TimestampedCall(registry, now, timeout));
            }
            default: {
                SignalFuture future = ((ItemSource) source).getSource();
                BooleanFlag flag = Flags.timeoutInMicros;
                // The flag decides the unit of timeout, so a timeout of 500 means half a
                // millisecond with the flag set and half a second without it.
                TimeUnit unit = ((Boolean) FlagsHolder.instance.store.get(flag)).booleanValue() ? TimeUnit.MICROSECONDS
                        : TimeUnit.MILLISECONDS;
                long timeout = this.timeout;
                // A timeout of zero or less skips the timeout wrapper, but failures of the inner
                // future still go to the fallback.
                return FutureUtils.catching(
                        timeout > 0L ? FutureUtils.withTimeout(future, timeout, unit, (ScheduledExecutorService) scheduler) : future,
                        Throwable.class, new FallbackAdapter(this, (byte) 8), Executors2.direct);
            }
        }
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0: {
                // Mode 0 always reports a size of 4, while mode 1 reports the size of its wrapped
                // source.
                return 4;
            }
        }
        return ((ItemSource)this.source).getSize();
    }

    public DelayedCall(ItemSource source, long timeout, ScheduledExecutorService scheduler) {
        this.mode = 1;
        this.source = source;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }

}
