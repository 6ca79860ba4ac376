/*
 * Pointer input handler that runs a PointerInputBlock for action through
 * BackgroundFactory.runScoped, with mode choosing block variant 0 or 1.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendPointerHandler implements PointerInputEventHandler {
    public final GestureCallbacks action;
    public final byte mode;

    public SuspendPointerHandler(GestureCallbacks action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(ActivityHost activityHost, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Mode 0 builds block variant 0, and any other mode value builds variant 1.
        switch (mode) {
            case 0: {
                Object result = BackgroundFactory.runScoped(new PointerInputBlock(activityHost, action, null, (byte) 0), continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends, and any other
                // result is replaced by Unit.INSTANCE.
                if (result != coroutineSingletons) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                Object result = BackgroundFactory.runScoped(new PointerInputBlock(activityHost, action, null, (byte) 1), continuation);
                if (result != coroutineSingletons) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
