/*
 * Runs one deferred operation on a TaskOwner, chosen by the action byte given at construction:
 * tearing down its queues and extractor, requesting continuation, flagging a retry, or checking
 * that it is prepared.
 */
package unnamed;

public final class BackgroundTask implements Runnable {
    public final byte action;
    public final TaskOwner task;

    public BackgroundTask(TaskOwner taskOwner, byte action) {
        this.action = action;
        this.task = taskOwner;
    }

    @Override
    public final void run() {
        byte action = this.action;
        TaskOwner taskOwner = this.task;
        switch (action) {
            case 0:
                // Every queue is reset with true, and any active session and its data are dropped
                // together.
                for (BufferQueue queue : taskOwner.queues) {
                    queue.reset(true);
                    if (queue.activeSession != null) {
                        queue.activeSession = null;
                        queue.activeSessionData = null;
                    }
                }
                ResourceHolder resourceHolder = taskOwner.resourceHolder;
                // The extractor is released before its field is cleared; the input reference is
                // cleared whether or not an extractor was present.
                Extractor extractor = (Extractor) resourceHolder.extractor;
                if (extractor != null) {
                    extractor.release();
                    resourceHolder.extractor = null;
                }
                resourceHolder.input = null;
                return;
            case 1:
                if (!taskOwner.released) {
                    TaskQueue taskQueue = taskOwner.taskQueue;
                    // getClass() throws NullPointerException when taskQueue is null, so the
                    // continue request is never reached in that case.
                    taskQueue.getClass();
                    taskQueue.onContinueRequested(taskOwner);
                    return;
                }
                return;
            case 2:
                taskOwner.retryPending = true;
                return;
            // Every action value other than 0, 1 or 2 lands here.
            default:
                taskOwner.checkPrepared();
                return;
        }
    }
}
