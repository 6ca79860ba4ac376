/*
 * Pointer-input handler that, on each invocation, builds a tap-gesture task from the activity
 * host, a TapAction bound to the scope, state and content, a Tapper on the flag, and a gesture
 * scope for the host. It runs that task through BackgroundFactory.runInScope with the caller's
 * continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandlerImpl implements PointerInputEventHandler {
    public final ContentHolder content;
    public final CoroutineScope scope;
    public final LazyState state;
    public final LazyState flag;

    public PointerInputHandlerImpl(CoroutineScope coroutineScope, LazyState lazyState, ContentHolder contentHolder, LazyState lazyState2) {
        this.scope = coroutineScope;
        this.state = lazyState;
        this.content = contentHolder;
        this.flag = lazyState2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(ActivityHost activityHost, Continuation continuation) {
        PressHandler noPress = TapGestureDefaults.noPress;
        Object n = BackgroundFactory.runInScope(new TapGestureTask(activityHost, new TapAction(this.scope, this.state, this.content, null), new Tapper(this.flag, (byte) 28), new GestureScope(activityHost), null, (byte) 5), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returning COROUTINE_SUSPENDED unchanged lets the coroutine machinery resume this call
        // later; any other result means the gesture work finished, and Unit is returned.
        return n == coroutineSingletons ? n : unit;
    }
}
