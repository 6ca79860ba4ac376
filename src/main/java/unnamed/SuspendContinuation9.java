/*
 * Resume state for one suspend body: invokeSuspend records the resumed value, sets the label's
 * sign bit, and re-enters the body with this object as its continuation.
 */
package unnamed;

public final class SuspendContinuation9 extends BaseContinuation {
    public int label;
    public final SuspendBody function;
    public CollectScope job;
    public SuspendBody scope;
    public Object result;

    public SuspendContinuation9(SuspendBody suspendBody, vj0 continuation2) {
        super(continuation2);
        this.function = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
