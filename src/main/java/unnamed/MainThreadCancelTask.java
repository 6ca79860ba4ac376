/*
 * Runnable that, when run on the dispatcher's own thread, finishes the dispatcher with -1 and
 * CompletionStatus.DEFAULT and then releases it; on any other thread it does nothing.
 */
package unnamed;

public final class MainThreadCancelTask
implements Runnable {
    public final byte kind;
    public final ThreadDispatcher dispatcher;

    public MainThreadCancelTask(ThreadDispatcher dispatcher, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        // Both kind values run the same steps, so kind does not change behavior.
        switch (this.kind) {
            case 0: {
                ThreadDispatcher dispatcher = this.dispatcher;
                // The check compares thread identity; while dispatcher.thread is null, every run
                // returns early.
                if (Thread.currentThread() != dispatcher.thread)
                    return;
                dispatcher.finish(-1, CompletionStatus.DEFAULT);
                dispatcher.release();
                return;
            }
            default: {
                ThreadDispatcher dispatcher = this.dispatcher;
                if (Thread.currentThread() != dispatcher.thread)
                    return;
                dispatcher.finish(-1, CompletionStatus.DEFAULT);
                dispatcher.release();
                return;
            }
        }
    }
}
