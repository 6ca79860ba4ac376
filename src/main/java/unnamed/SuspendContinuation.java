/*
 * Continuation for RemoteViewModel.probeSmartCastPort. On resume it stores the value in result,
 * sets the sign bit of resultFlags, then calls probeSmartCastPort again with null arguments and
 * itself, so progress lives in this object's fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendContinuation extends BaseContinuation {
    public String savedKey;
    public Iterator pendingIterator;
    public Object result;
    public int stateIndex;
    public int resultFlags;
    public final RemoteViewModel owner;

    public SuspendContinuation(RemoteViewModel owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        List list = RemoteViewModel.SMART_CAST_PORTS;
        return owner.probeSmartCastPort(null, null, this);
    }
}
