/*
 * Runs handshake operations asynchronously for HandshakeFactory callers. getRandomSource,
 * createSharedSecret and createKeyPair each wrap their arguments in a callable, submit it to the
 * shared executor and register the future with the TraceLogger, so a span under a fixed event id
 * is finished when the task completes. getCipherSuite skips the executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class AsyncRequestHandler implements HandshakeFactory {
   public final ExecutorService executor;
   public final HandlerConfig config;
   public final TraceLogger analytics;

   public AsyncRequestHandler(HandlerConfig config, ExecutorService executor, TraceLogger analytics) {
      this.config = config;
      this.executor = executor;
      this.analytics = analytics;
   }

   @Override
   public final DoneFuture getCipherSuite() {
      // Already complete with true, so callers never wait on it and no span is logged.
      return FutureTools.immediate(true);
   }

   @Override
   public final SubmittedFuture getRandomSource() {
      SubmittedFuture task = FutureTools.submit(new HandlerCallable(this, (byte)1), this.executor);
      this.analytics.logOnComplete(15302, task);
      return task;
   }

   @Override
   public final SignalFuture createSharedSecret(KeyInfo key, byte[] first, byte[] second) {
      SubmittedFuture task = FutureTools.submit(new SecretCallable(this, key, first, second, (byte)7), this.executor);
      this.analytics.logOnComplete(15321, task);
      return task;
   }

   @Override
   public final SignalFuture createKeyPair(KeyInfo key, byte[] data) {
      SubmittedFuture task = FutureTools.submit(new KeyPairCallable(this, key, data, (byte)15), this.executor);
      this.analytics.logOnComplete(15305, task);
      return task;
   }
}
