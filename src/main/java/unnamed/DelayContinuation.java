/*
 * Continuation for a suspended TimeFrame.delay call: invokeSuspend stores the resumed result, sets
 * the sign bit of label, then calls delay again with this object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelayContinuation extends BaseContinuation {
    public Object result;
    public Job job;
    public Function1 block;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TimeFrame.delay(null, 0L, null, this);
    }

    public DelayContinuation(Continuation continuation) {
        super(continuation);
    }
}
