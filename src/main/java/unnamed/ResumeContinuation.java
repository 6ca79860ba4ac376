/*
 * Continuation for a suspending CommandSender call. invokeSuspend records the result and calls
 * owner.execute again with this continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public DataSource continuationState;
    public long label;
    public int stateFlags;
    public Object result;
    public final CommandSender owner;

    public ResumeContinuation(CommandSender owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before the call below, so it is in place when execute runs with
        // this continuation.
        this.result = result;
        // set the sign bit, then re-enter the suspending call with this continuation
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
