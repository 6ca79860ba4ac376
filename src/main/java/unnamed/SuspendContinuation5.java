/*
 * Continuation for a suspended FlingHandler.handleFling call. On resume it stores the result, sets
 * the sign bit of state, and re-enters handleFling with zero arguments and itself.
 */
package unnamed;

public final class SuspendContinuation5 extends BaseContinuation {

    public final FlingHandler owner;

    public Object result;

    public int state;

    public SuspendContinuation5(FlingHandler owner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleFling(0L, 0L, this);
    }
}
