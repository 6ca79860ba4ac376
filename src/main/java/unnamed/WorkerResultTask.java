/*
 * Adapts a Worker to Action2: compute runs doWork when kind is 0 and returns getForegroundInfo for
 * any other kind.
 */
package unnamed;

import androidx.work.Worker;

public final class WorkerResultTask implements Action2 {
    public final byte kind;
    public final Worker worker;

    public WorkerResultTask(Worker worker, byte kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object compute() {
        byte kind = this.kind;
        Worker worker = this.worker;
        switch (kind) {
            case 0:
                return worker.doWork();
            default:
                return worker.getForegroundInfo();
        }
    }
}
