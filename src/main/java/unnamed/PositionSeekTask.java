/*
 * Captures a tracked view's state at construction and, on execute, runs it through the inherited
 * static method and hands the long result to the task lock's target. The target is written only
 * after taskLock.prepare() has returned.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class PositionSeekTask extends BaseTask {

    public final TrackedView viewHolder;
    public long lastPosition;

    public PositionSeekTask(TaskContext taskContext, SessionInfo sessionInfo, int taskId, TrackedView trackedView) {
        super(taskContext, "uSD+CiV7I7tsadG9ogkeFViGtrSRVJxupLuHakWX5hwAfRBTyhysGKuyr4wnj+1s", "ixbxgJnXLn8A0/JkQkN6ZoXaTnLM2gufE7Jz4GvMA7k=", sessionInfo, taskId, 53);

        View view;

        this.viewHolder = trackedView;
        if (trackedView != null) {
            // A state of -2 or below becomes -3 when the reference is null or has been cleared,
            // and this happens before lastPosition copies the state.
            if (trackedView.state <= -2) {
                if (trackedView.viewReference != null) {
                    view = (View) trackedView.viewReference.get();
                } else {
                    view = null;
                }
                // the referenced view is gone
                if (view == null) {
                    trackedView.state = -3;
                }
            }
            this.lastPosition = trackedView.state;
        }
    }

    @Override // unnamed.BaseTask
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (this.viewHolder != null) {
            // The call uses a null receiver, so method must be static, and a null result would
            // throw NullPointerException when unboxed.
            long jLongValue = ((Long) method.invoke(null, Long.valueOf(this.lastPosition))).longValue();
            TaskLock taskLock = this.taskLock;
            taskLock.prepare();
            ((ContextProvider) taskLock.target).setValue(jLongValue);
        }
    }
}
