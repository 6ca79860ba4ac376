/*
 * Continuation frame for a suspending CompositionRunner.execute call: resuming stores the result,
 * sets the sign bit of labelBits and re-enters execute with this frame.
 */
package unnamed;

public final class CoroutineContinuation extends BaseContinuation {
    public int labelBits;
    public Object result;
    public ConsentHolder session;
    public StateOwner owner;
    public EventDispatch helper;

    public CoroutineContinuation(CallerContinuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return CompositionRunner.execute(null, null, this);
    }
}
