/*
 * Runs a reflective static call with the task's context and a boolean option. The long it returns
 * is then published through the shared task lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class SecureFlagTask extends BaseTask {
    public final boolean flagEnabled;

    public SecureFlagTask(TaskContext taskContext, SessionInfo sessionInfo, int i) {
        super(taskContext, "+itqyWABhjkXWCrP+LwEc7+wh38E9mu5dWERZiHrTPoJ6fPCVtHVwfYISIenqwzi", "LLeJbxD3ywwWaUj9EY4DZz0z20ls4UWdNUANUE/kGMo=", sessionInfo, i, 61);
        this.flagEnabled = taskContext.options.enabled;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // The invoked method must return a Long; null or any other type fails here, before the
        // lock is taken. flagEnabled is fixed at construction from the options.
        long longValue = ((Long) lookupMethod.invoke(null, taskContext.context, Boolean.valueOf(flagEnabled))).longValue();
        TaskLock taskLock = this.taskLock;
        synchronized (taskLock) {
            taskLock.beginUpdate();
            ((ContextProvider) taskLock.provider).setValue(longValue);
        }
    }
}
