/*
 * A continuation frame that stores the value it is resumed with and hands itself back to the
 * owner's process method.
 */
package unnamed;

public final class OwnerContinuation extends BaseContinuation {
    public final ContinuationOwner owner;
    public int label;
    public Object result;

    public OwnerContinuation(ContinuationOwner continuationOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = continuationOwner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001 before process
        // sees the frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
