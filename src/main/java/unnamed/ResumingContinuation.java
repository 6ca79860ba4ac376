/*
 * Holds state for calls of a SuspendBody. invokeSuspend stores the incoming result, sets the sign
 * bit of state and calls the body again with null and this object. Only result and state are
 * written here.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationBase {
    public final SuspendBody body;
    public ResumingContinuation(SuspendBody body, ResultContinuation continuation) {
        super(continuation);
        this.body = body;
    }
    public SuspendBody helper;
    public long token;
    public Object result;
    public Throwable failure;
    public CollectScope callee;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
