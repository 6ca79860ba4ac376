/*
 * Thread factory that wraps the platform default factory. It names each new thread with a counter
 * value in one of three styles chosen by kind. Kind 0 also wraps the runnable in a RunnableWrapper
 * before handing it over. The counter is atomic, so threads created at the same time still get
 * distinct numbers.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorThreadFactory implements ThreadFactory {
	public final byte kind;
	public final ThreadFactory delegate;
	public final AtomicInteger counter;

	@Override
	public final Thread newThread(Runnable runnable) {
		byte kind = this.kind;
		ThreadFactory delegate = this.delegate;
		AtomicInteger counter = this.counter;
		switch (kind) {
			case 0: {
				Thread thread = delegate.newThread(new RunnableWrapper(runnable, (byte) 3));
				int andIncrement = counter.getAndIncrement();
				int length = String.valueOf(andIncrement).length();
				// Capacity is the digit count plus 14, which fits the 13-character prefix and the
				// closing bracket. Counter 7 gives "GAC_Executor[7]".
				thread.setName(new StringBuilder((length + 14)).append("GAC_Executor[").append(andIncrement)
						.append("]").toString());
				return thread;
			}
			case 1: {
				Thread thread = delegate.newThread(runnable);
				int andIncrement = counter.getAndIncrement();
				int length = String.valueOf(andIncrement).length();
				// Plus 5 for the "gads-" prefix. Numbering starts at 1 for this kind, so the first
				// thread is "gads-1".
				thread.setName(new StringBuilder((length + 5)).append("gads-").append(andIncrement).toString());
				return thread;
			}
			default: {
				Thread thread = delegate.newThread(runnable);
				thread.setName(new StringBuilder("PlayBillingLibrary-").append(counter.getAndIncrement()).toString());
				return thread;
			}
		}
	}

	/**
	 * Only kind 1 starts counting at 1. Kind 0, or kind 2 built through this constructor, starts
	 * at 0.
	 */
	public ExecutorThreadFactory(byte kind) {
		this.kind = kind;
		switch (kind) {
			case 1:
				delegate = Executors.defaultThreadFactory();
				counter = new AtomicInteger(1);
				return;
			default:
				counter = new AtomicInteger();
				delegate = Executors.defaultThreadFactory();
		}
	}

	/**
	 * Fixes kind 2 and starts the counter at 1, so the first thread is named
	 * "PlayBillingLibrary-1".
	 */
	public ExecutorThreadFactory(BillingSetup setup) {
		this.kind = 2;
		delegate = Executors.defaultThreadFactory();
		counter = new AtomicInteger(1);
	}
}
