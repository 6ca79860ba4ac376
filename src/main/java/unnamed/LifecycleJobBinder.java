/*
 * Ties a coroutine job to a lifecycle and cancels the job, with no cause, once the lifecycle
 * reaches DESTROYED.
 */
package unnamed;

public final class LifecycleJobBinder implements StateObserver, ContextScope {
    public final BaseSetHolder lifecycle;
    public final JobContext job;

    public LifecycleJobBinder(BaseSetHolder lifecycle, JobContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.job = coroutineContext;
        // If the lifecycle is already DESTROYED at construction, the job is cancelled immediately
        // instead of waiting for a state change.
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            AnalyticsHolder.cancel(coroutineContext, null);
        }
    }

    @Override
    public final void onStateChanged(StateOwner source, LifecycleEvent event) {
        LifecycleState state = lifecycle.getCurrentState();
        // The check matches DESTROYED and any state ordered before it in the enum. The binder
        // unregisters itself before cancelling.
        if (state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            AnalyticsHolder.cancel(job, null);
        }
    }

    @Override
    public final JobContext getCoroutineContext() {
        return job;
    }
}
