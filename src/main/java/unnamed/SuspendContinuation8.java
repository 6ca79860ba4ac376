/*
 * Holds resume state for SuspendRunner.run: invokeSuspend stores the resumed value, sets the sign
 * bit of label, and calls run again with null arguments and this.
 */
package unnamed;

public final class SuspendContinuation8 extends BaseContinuation {
    public Object result;
    public int label;

    public SuspendContinuation8(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, null, this);
    }
}
