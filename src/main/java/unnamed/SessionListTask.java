package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands what the LG webOS TV answered to the client, on the main thread: its apps (kind 0) and
 * inputs (kind 1) go to the callback, its power status (kind 11) sets connectedState.
 */
public final class SessionListTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final WebOsRemoteClient owner;
    public final Object value;

    public SessionListTask(WebOsRemoteClient owner, Object value, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionListTask(this.owner, this.value, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionListTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.kind == 11) {
            // As SuspendTask2 kind 11: the TV counts as on only for the exact status "on".
            this.owner.connectedState.setValue(Boolean.valueOf("on".equals(this.value)));
            return Unit.INSTANCE;
        }
        Function1 callback = this.owner.callback;
        if (callback != null) {
            callback.invoke(this.value);
        }
        return Unit.INSTANCE;
    }
}
