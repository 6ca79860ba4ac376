/*
 * Stores the resumed result and calls owner.execute again with this continuation, so execution
 * continues from the state kept in label.
 */
package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
    public int label;
    public final SuspendOwner owner;
    public Object result;

    public SuspendContinuation3(SuspendOwner suspendOwner, BaseContinuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, leaving label's other bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0.0F, this);
    }
}
