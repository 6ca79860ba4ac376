/*
 * Records numbered events through an EventRecorder, passing each id minus one with -1 as the long
 * argument. logOnComplete opens a span and closes it from a listener run inline when the future
 * finishes. runLogged wraps a Runnable in a span, marking the span failed and rethrowing on any
 * throwable.
 */
package unnamed;

public final class TraceLogger {
   public final EventRecorder logger;

   public TraceLogger(LoggingContext context, EventRecorder logger) {
      this.logger = logger;
   }

   public final TraceHandle newSpan(int eventId) {
      return new TraceHandle(eventId, this.logger);
   }

   public final void log(int eventId) {
      this.logger.record(eventId - 1, -1L, (Throwable)null, (String)null);
   }

   public final void logMessage(int eventId, String message) {
      this.logger.record(eventId - 1, -1L, (Throwable)null, message);
   }

   public final void logError(int eventId, Throwable error) {
      this.logger.record(eventId - 1, -1L, error, (String)null);
   }

   public final void logOnComplete(int eventId, ObservableFuture future) {
      TraceHandle span = this.newSpan(eventId);
      span.start();
      SpanCompletion completion = new SpanCompletion(this, span);
      CallbackRunner callback = new CallbackRunner(future, completion, (byte)0);
      future.addListener(callback, InlineExecutor.INSTANCE);
   }

   public final void runLogged(int eventId, Runnable runnable) {
      TraceHandle span = this.newSpan(eventId);

      try {
         span.start();
         runnable.run();
      } catch (Throwable error) {
         // finish runs in the finally block after a failure and after the try on success, so each
         // span is finished once on either path.
         try {
            span.fail(error);
            throw error;
         } finally {
            span.finish();
         }
      }

      span.finish();
   }
}
