/*
 * Continuation that, when resumed, records the result, sets the top bit of label and calls
 * owner.await again with zero, null and itself.
 */
package unnamed;

public final class SuspendContinuation7 extends BaseContinuation {
    public Object result;
    public final CoroutineScope2 owner;
    public int label;

    public SuspendContinuation7(CoroutineScope2 owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(0L, null, this);
    }

}
