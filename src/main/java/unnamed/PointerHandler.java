/*
 * Turns a set of view, feedback, scope and state objects into a pointer-input handler. invoke
 * builds a SoundClickCoroutine from them and hands it to the scope's awaitPointerEvents. The
 * stored mode byte picks which variant of that coroutine runs. The return follows the suspend
 * convention: the suspended marker passes through unchanged, and any other outcome becomes
 * UnitMarker.instance.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * Fixed at construction; modes 0 to 3 are passed to SoundClickCoroutine as they are, and every
     * other value becomes 4.
     */
    public final byte mode;
    public final View view;
    public final FeedbackHost callback;
    public final Action2 scope;
    public final TaskScope onDown;
    public final LazyState state;

    public final LazyState onUp;


    /**
     * Only stores the objects; no pointer handling starts until invoke is called.
     */
    public PointerHandler(View view, FeedbackHost callback, Action2 scope, TaskScope onDown,
                          LazyState state, LazyState onUp, byte mode)
    {
        this.mode = mode;
        this.view = view;
        this.callback = callback;
        this.scope = scope;
        this.onDown = onDown;
        this.state = state;
        this.onUp = onUp;
    }

    @Override
    public Object invoke(ActivityHost pointerInputScope, SuspendCallback completion) {
        byte mode = this.mode;
        Object result = UnitMarker.instance;
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        switch (mode) {
            case 0: {
                SoundClickCoroutine block = new SoundClickCoroutine(view, callback, scope, onDown, state, onUp, null, (byte) 0);
                // The cast requires the scope to be a PointerInputHost; any other ActivityHost
                // throws ClassCastException.
                Object outcome = ((PointerInputHost) pointerInputScope).awaitPointerEvents(block, completion);
                // An identity check against COROUTINE_SUSPENDED tells a pending suspension apart
                // from completion, and completion is always reported as UnitMarker.instance, so
                // callers never see the coroutine's own result.
                return outcome == coroutineSuspended ? outcome : result;
            }
            case 1: {
                SoundClickCoroutine block = new SoundClickCoroutine(view, callback, scope, onDown, state, onUp, null, (byte) 1);
                Object outcome = ((PointerInputHost) pointerInputScope).awaitPointerEvents(block, completion);
                return outcome == coroutineSuspended ? outcome : result;
            }
            case 2: {
                SoundClickCoroutine block = new SoundClickCoroutine(view, callback, scope, onDown, state, onUp, null, (byte) 2);
                Object outcome = ((PointerInputHost) pointerInputScope).awaitPointerEvents(block, completion);
                return outcome == coroutineSuspended ? outcome : result;
            }
            case 3: {
                SoundClickCoroutine block = new SoundClickCoroutine(view, callback, scope, onDown, state, onUp, null, (byte) 3);
                Object outcome = ((PointerInputHost) pointerInputScope).awaitPointerEvents(block, completion);
                return outcome == coroutineSuspended ? outcome : result;
            }
            // Any mode outside 0 to 3, including negative bytes, runs variant 4.
            default: {
                SoundClickCoroutine block = new SoundClickCoroutine(view, callback, scope, onDown, state, onUp, null, (byte) 4);
                Object outcome = ((PointerInputHost) pointerInputScope).awaitPointerEvents(block, completion);
                return outcome == coroutineSuspended ? outcome : result;
            }
        }
    }
}
