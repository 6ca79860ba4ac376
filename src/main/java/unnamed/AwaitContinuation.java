/*
 * A continuation that, when resumed, stores the value it was given, sets the sign bit of state and
 * passes itself back to target's await.
 */
package unnamed;

public final class AwaitContinuation extends BaseContinuation {


    public final Awaitable target;
    public Object result;
    public int state;
    public Awaitable owner;

    public AwaitContinuation(Awaitable awaitable, BaseContinuation completion) {
        super(completion);
        target = awaitable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        state |= Integer.MIN_VALUE;
        return target.await(this);
    }
}
