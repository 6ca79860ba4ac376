/*
 * Checks a session's status on each call to run and reports when the same tracked status lasts
 * 600000 ms (ten minutes). When tracking starts or the status changes, it also reschedules message
 * 4 on the handler for the same delay. run keeps lastStatus, started and startTime between calls.
 */
package unnamed;

import android.os.SystemClock;

public final class RepeatingTaskGuard {
   public int lastStatus;
   public boolean started;
   public long startTime;
   public final SignalRequestBuilder builder;

   public RepeatingTaskGuard(SignalRequestBuilder builder) {
      this.builder = builder;
   }

   public final void run() {
      SessionState session = (SessionState)this.builder.session;
      MessageHandler handler = (MessageHandler)this.builder.handler;
      int status = session.getStatus();
      // Tracking holds only while the session is active, its state is neither 1 nor 4, and status
      // is neither 0 nor 1. Otherwise any pending message 4 is removed and tracking stops.
      if (session.isActive() && session.getState() != 1 && session.getState() != 4 && status != 0 && status != 1) {
         long now = SystemClock.elapsedRealtime();
         // A new or changed status restarts the timer and replaces any pending message 4.
         if (this.started && this.lastStatus == status) {
            // Example: a start at 1000 ms and a run at 601000 ms with the same status reports
            // 1003. startTime is not reset, so every later run with that status reports again.
            if (now - this.startTime >= 600000L) {
               StatusNotifier notifier = (StatusNotifier)this.builder.notifier;
               DelayedMessage message = new DelayedMessage(4, 600000);
               notifier.listener.report(MessageFactory.create(message, 1003));
            }

         } else {
            this.started = true;
            this.startTime = now;
            this.lastStatus = status;
            handler.removeMessages(4);
            handler.handler.sendEmptyMessageDelayed(4, 600000L);
         }
      } else {
         if (this.started) {
            handler.removeMessages(4);
         }

         this.started = false;
      }
   }
}
