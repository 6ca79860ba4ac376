/*
 * Holds resume state for DelayedAction2.execute: invokeSuspend saves the resumed value in result,
 * sets the sign bit of label, and re-enters execute with null, zero and null arguments plus this;
 * the other fields are not touched here.
 */
package unnamed;

public final class TimedSuspendContinuation extends BaseContinuation {
    public final DelayedAction2 suspendAction;
    public long timestamp;
    public int label;
    public Object input;
    public DataSource flow;
    public Object result;
    public Object state;

    public TimedSuspendContinuation(DelayedAction2 delayedAction2, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.suspendAction = delayedAction2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.suspendAction.execute(null, 0L, null, this);
    }
}
