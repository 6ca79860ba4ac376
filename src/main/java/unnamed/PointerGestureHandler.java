/*
 * Pointer-input handler that builds a DragEdgeHandler from its stored values and runs it in the
 * pointer scope through DragEdgeHandlerKt.runBlock. The constructor used sets kind, which records
 * whether the five slots hold Compose State objects or Action2 callbacks. invoke casts the slots
 * back to that type and calls the matching DragEdgeHandler constructor. A suspended result is
 * returned as it is; any other result becomes Unit.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final byte kind;
    public final float size;
    public final AnimatableFloat startX;
    public final AnimatableFloat startY;
    /**
     * Typed Object so one class can hold either State or Action2. kind says which, and casting to
     * the other type would throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public PointerGestureHandler(float size, AnimatableFloat startX, AnimatableFloat startY, State first, State second, State third, State fourth, State fifth) {
        // kind 0 marks the State variant, taken by the first case of invoke.
        this.kind = 0;
        this.size = size;
        this.startX = startX;
        this.startY = startY;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public PointerGestureHandler(Action2 first, float size, Action2 second, Action2 third, Action2 fourth, Action2 fifth, AnimatableFloat startX, AnimatableFloat startY) {
        // kind 1 marks the Action2 variant. invoke treats any kind other than 0 this way.
        this.kind = 1;
        this.first = first;
        this.size = size;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.kind) {
            case 0 -> {
                State firstState = (State)this.first;
                State secondState = (State)this.second;
                State thirdState = (State)this.third;
                State fourthState = (State)this.fourth;
                State fifthState = (State)this.fifth;
                float size = this.size;
                AnimatableFloat startX = this.startX;
                AnimatableFloat startY = this.startY;
                DragEdgeHandler handler = new DragEdgeHandler(size, startX, startY, firstState, secondState, thirdState, fourthState, fifthState);
                Object result = DragEdgeHandlerKt.runBlock(scope, handler, continuation);
                // COROUTINE_SUSPENDED must go back unchanged so the caller suspends and is resumed
                // later. Any other result means the block finished, and that is reported as Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return Unit.INSTANCE;
                }
            }
            default -> {
                Action2 firstAction = (Action2)this.first;
                Action2 secondAction = (Action2)this.second;
                Action2 thirdAction = (Action2)this.third;
                Action2 fourthAction = (Action2)this.fourth;
                Action2 fifthAction = (Action2)this.fifth;
                AnimatableFloat startY = this.startY;
                float size = this.size;
                AnimatableFloat startX = this.startX;
                // The arguments follow the Action2 constructor's order, which differs from the
                // State constructor's order used above.
                DragEdgeHandler handler = new DragEdgeHandler(firstAction, size, secondAction, thirdAction, fourthAction, fifthAction, startX, startY);
                Object result = DragEdgeHandlerKt.runBlock(scope, handler, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
