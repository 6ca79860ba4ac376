/*
 * Continuation holding the result and label for JobBilling.handle; on resumption it stores the
 * result, sets the sign bit of label and re-enters handle with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final JobBilling owner;

    public SuspendContinuation4(JobBilling jobBilling, ContinuationImpl continuation) {
        super(continuation);
        this.owner = jobBilling;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(this);
    }
}
