/*
 * Runs a Callable as a task whose outcome completes a SettableFuture. runTask calls the callable,
 * and the result or the failure is passed to setResultValue or onFailure. Both future fields hold
 * the same object. Each completion path first clears that future's pendingTask link and then
 * completes it.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallableTask extends CallableFutureBase {

    public final Executor executor;
    public final Callable callable;
    public final SettableFuture resultFuture;
    public final SettableFuture taskFuture;

    public CallableTask(
            SettableFuture resultFuture,
            Callable callable,
            Executor executor) {
        super((byte) 1);
        // Both fields get one future, so completion through taskFuture and setResultValue's set on
        // resultFuture reach the same future.
        this.taskFuture = this.resultFuture = resultFuture;
        this.executor = Objects.requireNonNull(executor);
        this.callable = callable;
    }

    @Override
    public final Object runTask() throws Exception {
        return callable.call();
    }

    @Override
    public final String pendingToString() {
        return callable.toString();
    }

    @Override
    public final boolean isTaskDone() {
        return taskFuture.isDone();
    }

    @Override
    public final void setResultValue(Object result) {
        taskFuture.pendingTask = null;
        resultFuture.set(result);
    }

    @Override
    public final void onFailure(Throwable cause) {
        SettableFuture future = taskFuture;
        future.pendingTask = null;
        // An ExecutionException is unwrapped so the future records the underlying cause, not the
        // wrapper.
        if (cause instanceof ExecutionException) {
            future.setException(((ExecutionException) cause).getCause());
        } else if (cause instanceof CancellationException) {
            // Cancellation passes false, so a running thread is not interrupted.
            future.cancel(false);
        } else {
            future.setException(cause);
        }
    }
}
