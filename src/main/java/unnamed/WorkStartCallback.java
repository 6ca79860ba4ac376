/*
 * For each finished work item, wraps the database, work id, schedulers and configuration in a new
 * TaskRunnable, passing the byte 2, and hands it to the executor. The callback itself touches
 * neither the database nor the schedulers.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkStartCallback implements ExecutionListener {
    public final List schedulers;
    public final ModuleSession configuration;
    public final WorkDatabase workDatabase;
    public final TaskExecutor executor;

    public WorkStartCallback(TaskExecutor executor, WorkDatabase workDatabase, List schedulers, ModuleSession configuration) {
        this.executor = executor;
        this.workDatabase = workDatabase;
        this.schedulers = schedulers;
        this.configuration = configuration;
    }

    @Override
    public void onWorkFinished(WorkId workId, boolean needsReschedule) {
        TaskRunnable task = new TaskRunnable(workDatabase, workId, schedulers, configuration, (byte) 2);
        executor.execute(task);
    }
}
