/*
 * IoTimeout that forwards each overridden call, queries and settings alike, to a replaceable
 * delegate, so the timeout in effect can be swapped by assigning the public delegate field.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class DelegatingTimeout extends IoTimeout {
   /**
    * Must be non-null before any call; setters return whatever the delegate returns rather than
    * this wrapper, so chained calls continue on the delegate.
    */
   public IoTimeout delegate;

   public DelegatingTimeout(IoTimeout delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final IoTimeout clearTimeout() {
      return this.delegate.clearTimeout();
   }

   @Override
   public final IoTimeout clearDeadline() {
      return this.delegate.clearDeadline();
   }

   @Override
   public final long timeoutNanos() {
      return this.delegate.timeoutNanos();
   }

   @Override
   public final IoTimeout timeout(long value) {
      return this.delegate.timeout(value);
   }

   @Override
   public final boolean hasDeadline() {
      return this.delegate.hasDeadline();
   }

   @Override
   public final void throwIfReached() throws InterruptedIOException {
      this.delegate.throwIfReached();
   }

   @Override
   public final IoTimeout deadline(long duration, TimeUnit unit) {
      return this.delegate.deadline(duration, unit);
   }

   @Override
   public final long deadlineNanoTime() {
      return this.delegate.deadlineNanoTime();
   }
}
