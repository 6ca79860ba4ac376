package unnamed;

/**
 * Continuation for owner.execute. It stores the resumed result and sets the sign bit of label
 * before re-entering the owner.
 */
public final class SuspendStateMachine extends BaseContinuation {
    public int label;
    public Object result;

    public final SuspendOwner owner;

    public SuspendStateMachine(SuspendOwner owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
