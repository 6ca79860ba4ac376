/*
 * Supplies a SignalFuture. It returns an immediate SignalResult of kind 6 when both the global
 * enabled flag and this instance's enabled are true, or when the configured threshold list lacks
 * this threshold. Otherwise it builds a subscriber on the signal executor, bounds it with a
 * millisecond timeout read from a flag, and replaces any Exception with a SignalFallback of kind
 * 7.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConditionalFetcher implements ItemSource {
	public final ClockSource clock;
	public final boolean enabled;
	public final ExecutorHolder signalSource;
	public final ScheduledExecutorService executor;
	public final int threshold;

	public ConditionalFetcher(ClockSource clock, boolean enabled, ExecutorHolder signalSource, ScheduledExecutorService executor, int threshold) {
		this.clock = clock;
		this.enabled = enabled;
		this.signalSource = signalSource;
		this.executor = executor;
		this.threshold = threshold;
	}

	@Override
	public final SignalFuture getSource() {
		FlagKey enabledFlag = Flags.ENABLED_FLAG;
		FlagsHolder holder = FlagsHolder.INSTANCE;
		// Unboxes the flag value, so a null read throws NullPointerException. Both booleans must
		// be true to skip the fetch.
		if ((Boolean) holder.store.read(enabledFlag) && this.enabled) {
			return FutureUtils.immediate(new SignalResult(null, (byte) 6));
		}
		// Matching is exact string equality after the split. With threshold 5, the list "3,5"
		// matches, but "3, 5" does not, because that piece is " 5".
		FlagKey thresholdFlag = Flags.THRESHOLD_FLAG;
		// only fetch when the configured comma-separated list contains this threshold
		if (!Arrays.asList(((String) holder.store.read(thresholdFlag)).split(","))
				.contains(String.valueOf(this.threshold))) {
			return FutureUtils.immediate(new SignalResult(null, (byte) 6));
		}
		SignalCallable first = SignalCallable.INSTANCE;
		SignalParser second = SignalParser.DEFAULT;
		ExecutorHolder signal = this.signalSource;
		FunctionSubscriber subscriber = FutureUtils.create(first, second, signal);
		// The timeout value is read each call and is interpreted in milliseconds by the
		// withTimeout call below.
		long longValue = (Long) TimeoutFlags.SIGNAL_TIMEOUT.value();
		ScheduledExecutorService scheduler = this.executor;
		return FutureUtils.withFallback(FutureUtils.withTimeout(subscriber, longValue, TimeUnit.MILLISECONDS, scheduler), Exception.class, new SignalFallback(this, (byte) 7), signal);
	}

	@Override
	public final int getSize() {
		// Fixed size, independent of any flag.
		return 50;
	}
}
