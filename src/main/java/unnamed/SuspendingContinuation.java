/*
 * Holds the state of a suspended call and, when resumed, stores the result and re-enters
 * CoroutineUtils.run with itself.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public ConsentHolder owner;
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed while the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.run(null, null, this);
    }
}
