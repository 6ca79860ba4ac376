/*
 * Records a key with a delay, and skips the write while the controller's pending state reports
 * busy.
 */
package unnamed;

public final class DelayedRecordTask implements Runnable {
   public final OwnerHolder owner;
   public final long delayMillis;
   public final String key;

   public DelayedRecordTask(OwnerHolder callback, long delay, String key) {
      this.owner = callback;
      this.delayMillis = delay;
      this.key = key;
   }

    @Override
    public final void run() {
        PendingState pending = this.owner.controller.pendingState;
        // A missing pending state counts as not busy, so the record is written.
        if (pending == null || !pending.busy.get()) {
            ((RecordWriter) this.owner.controller.storage.delegate).record(this.key, this.delayMillis);
        }
    }
}
