/*
 * Continuation that saves the value it is resumed with, sets the sign bit of label, and hands
 * itself back to the owning StateMachine's process method.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public final StateMachine owner;
    public Object result;
    public int label;

    public ResultContinuation(StateMachine stateMachine, ContinuationBase continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
