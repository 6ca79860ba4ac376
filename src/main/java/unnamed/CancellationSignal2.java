/*
 * Sets the cancel listener under this object's monitor. If cancellation has already happened, the
 * new listener is called at once, outside the lock.
 */
package unnamed;

import androidx.core.os.CancellationSignal.OnCancelListener;

public final class CancellationSignal2 {
   public boolean cancelled;
   public OnCancelListener cancelListener;
   public boolean running;

   public final void setCancelListener(OnCancelListener listener) {
      synchronized (this) {
         // Blocks while a cancellation is running; wait() releases the monitor so the flag can
         // change.
         while(this.running) {
            try {
               this.wait();
            } catch (InterruptedException e) {
               // keep waiting until the running cancellation has finished
            }
         }

         // Passing the listener that is already set does nothing, so that listener is not called a
         // second time.
         if (this.cancelListener == listener) {
            return;
         }

         this.cancelListener = listener;
         if (!this.cancelled || listener == null) {
            return;
         }
      }
      // the listener is notified outside the lock
      listener.onCancel();
   }
}
