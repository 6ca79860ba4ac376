/*
 * Resumes a suspended computation with a result, either at once on the current thread or by
 * handing it to a dispatcher. For a DispatchedResumable, a failed result is first wrapped as a
 * CompletedWithError state. If the dispatcher needs to dispatch, that state is stored on the task
 * and the task is scheduled. If not, the task runs on the current thread's event loop queue: it is
 * queued when the use count is at or above the threshold, and otherwise resumed directly, after
 * which the queue is drained. Any other Resumable is simply resumed with the result.
 */
package unnamed;

public abstract class ResumeHelper {
    /**
     * Marker objects shared as sentinels; each is compared by identity, and its name is only a
     * label.
     */
    public static final MarkerSymbol undefinedMarker = new MarkerSymbol("UNDEFINED", (byte) 3);
    public static final MarkerSymbol reusableClaimedMarker = new MarkerSymbol("REUSABLE_CLAIMED", (byte) 3);

    public static final void dispatchResume(Resumable resumable, Object result) {
        if (resumable instanceof DispatchedResumable) {
            DispatchedResumable dispatched = (DispatchedResumable) resumable;
            TaskDispatcher dispatcher = dispatched.dispatcher;
            Resumable delegate = dispatched.delegate;
            Throwable failure = ResultSupport.exceptionOrNull(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                // A failure is stored as a completion-with-error state, so a dispatched task can
                // rebuild the exceptional result later.
                state = new CompletedWithError(failure, false);
            }
            if (dispatcher.isDispatchNeeded(delegate.getContext())) {
                // The state and mode 1 are set before dispatching, because the dispatcher may run
                // the task on another thread at once.
                dispatched.pendingState = state;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(delegate.getContext(), dispatched);
                return;
            }
            EventLoopQueue queue = EventLoops.current();
            // Already inside an unconfined loop: queue the task instead of nesting
            if (queue.useCount >= 4294967296L) {
                dispatched.pendingState = state;
                dispatched.resumeMode = 1;
                queue.enqueue(dispatched);
            } else {
                // The use count is raised before any work, so nested resumes made during this call
                // see it and queue themselves.
                queue.incrementUseCount(true);
                try {
                    JobHandle job = (JobHandle) delegate.getContext().get(JobKeys.KEY);
                    // A cancelled or finished job turns the resume into a failure carrying its
                    // cancellation exception, and the delegate never sees the original result.
                    if (job != null && !job.isActive()) {
                        dispatched.resumeWith(ResultFactory.failure(job.getCancellationException()));
                    } else {
                        Object contextToken = dispatched.contextToken;
                        TaskContext context = delegate.getContext();
                        // The task's thread context is installed around the resume and put back in
                        // the finally block.
                        Object oldValue = ThreadContexts.update(context, contextToken);
                        UndispatchedTask undispatched;
                        if (oldValue != ThreadContexts.unchanged) {
                            undispatched = ContextUpdates.updateUndispatched(delegate, context, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            delegate.resumeWith(result);
                        } finally {
                            // The old context is restored unless an undispatched task exists and
                            // reports that it must not clear it yet.
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                ThreadContexts.restore(context, oldValue);
                            }
                        }
                    }
                    // Drain the tasks queued while resuming
                    while (queue.processNextUnconfined()) {
                    }
                } catch (Throwable th) {
                    try {
                        // A failure is handed to the task; if handling it also throws, the count
                        // is lowered before rethrowing so the loop's count stays balanced.
                        dispatched.handleFailure(th);
                    } catch (Throwable th2) {
                        queue.decrementUseCount(true);
                        throw th2;
                    }
                }
                // On the normal and the handled-failure paths, the count is lowered here, once for
                // each increment.
                queue.decrementUseCount(true);
            }
            return;
        }
        // Resumables that are not dispatched wrappers are resumed directly on the calling thread.
        resumable.resumeWith(result);
    }
}
