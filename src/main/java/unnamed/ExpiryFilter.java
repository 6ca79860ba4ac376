/*
 * Checks a ResultSink against the clock's current version and against a time threshold, and logs a
 * distinct event code for each rejection. Null and default-instance values are always rejected, or
 * treated as expired.
 */
package unnamed;

public final class ExpiryFilter implements ExpiryPredicate {
   public final TaskStates clock;
   public final TraceLogger log;
   public final long thresholdMillis;

   public ExpiryFilter(TaskStates clock, TraceLogger log, long thresholdMillis) {
      super();
      this.clock = clock;
      this.log = log;
      this.thresholdMillis = thresholdMillis;
   }

   @Override
   public final boolean isValid(ResultSink certTime) {
      if (certTime != null && !certTime.equals(ResultSink.getDefaultInstance())) {
         // A valid value must match the clock's current version exactly.
         if (certTime.getVersion() != this.clock.currentVersion()) {
            this.log.logEvent(15103);
            return false;
         } else {
            return true;
         }
      } else {
         this.log.logEvent(15102);
         return false;
      }
   }

   @Override
   public final boolean isExpired(ResultSink ctWithStatus) {
      if (ctWithStatus != null && !ctWithStatus.equals(ResultSink.getDefaultInstance())) {
         if (ctWithStatus.getVersion() != this.clock.currentVersion()) {
            this.log.logEvent(15105);
            return true;
         } else {
            // The expiry is given in seconds.
            boolean result = ctWithStatus.getExpiry().getSeconds() * 1000L - System.currentTimeMillis()
                  <= this.thresholdMillis;
            // Remaining milliseconds at or under the threshold count as expired. An expiry of 1000
            // s is 1,000,000 ms; at a current time of 940,000 ms, 60,000 ms remain, which is
            // expired with a 60,000 ms threshold.
            if (result) {
               this.log.logEvent(15106);
            }

            return result;
         }
      } else {
         this.log.logEvent(15104);
         return true;
      }
   }
}
