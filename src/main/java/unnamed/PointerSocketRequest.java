/*
 * Coroutine body that runs one of three actions against a WebOsRemoteClient, chosen by mode. Modes
 * 0 and 1 send a getPointerInputSocket request and mode 2 flips the client's pendingState flag.
 * create makes a fresh instance with the same owner and mode, and invoke calls create and then
 * runs invokeSuspend with Unit. The body never suspends, so a call finishes in one pass and
 * returns Unit.
 */
package unnamed;

import java.util.UUID;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PointerSocketRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 and 1 behave the same. Any value other than 0 or 1 behaves as 2.
     */
    public final byte mode;
    public final WebOsRemoteClient owner;

    public PointerSocketRequest(WebOsRemoteClient webOsRemoteClient, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = webOsRemoteClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WebOsRemoteClient webOsRemoteClient = this.owner;
        switch (this.mode) {
            case 0:
                return new PointerSocketRequest(webOsRemoteClient, continuation, (byte) 0);
            case 1:
                return new PointerSocketRequest(webOsRemoteClient, continuation, (byte) 1);
            default:
                // Falling through to mode 2 here matches invokeSuspend, which also treats any
                // value other than 0 or 1 as 2.
                return new PointerSocketRequest(webOsRemoteClient, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                return ((PointerSocketRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((PointerSocketRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((PointerSocketRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        WebOsRemoteClient webOsRemoteClient = this.owner;
        switch (mode) {
            case 0:
                // throwOnFailure rethrows if the coroutine was resumed with a failed Result, so no
                // request is sent in that case.
                ResultKt.throwOnFailure(obj);
                // Each send gets a fresh id of the form "ptr_" followed by a random UUID, so
                // repeated requests never share an id. The payload is an empty JSON object.
                webOsRemoteClient.sendRequest("ssap://com.webos.service.networkinput/getPointerInputSocket", "ptr_" + UUID.randomUUID(), new JSONObject());
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                webOsRemoteClient.sendRequest("ssap://com.webos.service.networkinput/getPointerInputSocket", "ptr_" + UUID.randomUUID(), new JSONObject());
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableState = webOsRemoteClient.pendingState;
                // The current value is cast to Boolean and negated, so true becomes false. A null
                // state value would throw when it is unboxed.
                Boolean boolValueOf = Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue());
                mutableState.getClass();
                mutableState.setValue(boolValueOf);
                return unit;
        }
    }
}
