/*
 * Continuation state for SystemProps.collect: invokeSuspend stores the resumed result, sets the
 * sign bit of label, and re-enters collect with this continuation.
 */
package unnamed;

public final class SuspendContinuation10 extends BaseContinuation {
    public Object result;
    public SharedFlowState sharedFlow;
    public int label;
    public FlowHolderCollector collector;
    public boolean started;

    public SuspendContinuation10(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the top bit and keeps the rest; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return SystemProps.collect(this, null, null, false);
    }
}
