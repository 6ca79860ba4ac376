/*
 * Forwards results to a wrapped continuation: afterResume converts with NextIcon.toResult and
 * calls delegate.resumeWith directly, while resumeCancellable hands the converted result and the
 * intercepted delegate to ResumeHelper.dispatchResume.
 */
package unnamed;

public class DelegatingContinuation extends ContinuationBase implements StackFrame {
    public final Continuation delegate;

    public DelegatingContinuation(Continuation delegate, CoroutineContext context) {
        super(context, true);
        this.delegate = delegate;

    }

    @Override
    public final boolean isImmediate() {
        return true;
    }

    @Override
    public void resumeCancellable(Object result) {
        ResumeHelper.dispatchResume(CoroutineIntrinsics.intercepted(delegate), NextIcon.toResult(result));
    }

    @Override
    public void afterResume(Object result) {
        delegate.resumeWith(NextIcon.toResult(result));
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = delegate;
        // A delegate that is not a StackFrame makes this method return null.
        if (!(continuation instanceof StackFrame)) {
            continuation = null;
        }
        return (StackFrame) continuation;
    }
}
