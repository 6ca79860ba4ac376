package unnamed;

/**
 * Continuation for Gradient.run. It saves the result and sets the sign bit of label before
 * resuming.
 */
public final class FlagsSuspendStateMachine extends BaseContinuation {
    public Action2 action;
    public Object result;
    public int label;

    public FlagsSuspendStateMachine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return Gradient.run(null, null, this);
    }
}
