/*
 * Continuation frame for a suspending call into CoroutineUtils.awaitResult. On resume it stores
 * the incoming result, sets the top bit of label and re-enters awaitResult with itself.
 */
package unnamed;

public final class SuspendContinuation6
extends BaseContinuation {
    public int label;
    public Object result;
    public CoroutineScope2 continuation;

    public SuspendContinuation6(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.awaitResult(null, (SuspendContinuation6)this);
    }
}
