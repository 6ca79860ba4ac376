/*
 * Holds the state of a modal bottom sheet that can be Hidden, PartiallyExpanded or Expanded, on
 * top of an Owner that handles anchored dragging. The suspending operations expand, hide,
 * partialExpand and show each ask confirmValueChange first. If it agrees, they call animateTo,
 * which runs an anchored drag from the current offset toward the target. They return
 * COROUTINE_SUSPENDED while the animation is pending, and Unit once it finishes or is declined.
 * skipPartiallyExpanded removes the partial state: the constructor rejects it as the initial
 * value, and partialExpand reports a failure.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModalBottomSheetState {
    /**
     * Called with the target state before each animation, and false cancels the move; it is also
     * handed to Owner.
     */
    public final Function1 confirmValueChange;
    public Factory3 animationSpec;
    public final Owner anchoredDraggableState;
    public Factory3 closedAnimatable;
    public Factory3 openAnimatable;
    public final boolean skipPartiallyExpanded;

    public ModalBottomSheetState(boolean skipPartiallyExpanded, Action2 anchorAction, Action2 dragAction, BottomSheetState initialValue, Function1 confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.confirmValueChange = confirmValueChange;
        if (this.skipPartiallyExpanded && initialValue == BottomSheetState.PartiallyExpanded) {
            Errors.requireFailed("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            // If requireFailed returns normally, throw null raises a NullPointerException, so
            // construction never completes for this combination.
            throw null;
        }
        this.animationSpec = AnimationDefaults2.DEFAULT;
        this.anchoredDraggableState = new Owner(initialValue, new AnchorCalculator(anchorAction, (byte) 3), dragAction, new SheetDragCallback(this, (byte) 2), confirmValueChange);
        this.openAnimatable = new AnimatableState();
        this.closedAnimatable = new AnimatableState();
    }

    public static Object animateTo(ModalBottomSheetState state, BottomSheetState targetValue, Factory3 animationSpec, Continuation continuation) {
        // Read before the drag starts, so the animation begins from where the sheet is now.
        float currentOffset = state.anchoredDraggableState.offset.getFloatValue();
        Object result = state.anchoredDraggableState.anchoredDrag(targetValue, Session2.Default, new AnimateToValueAction(state, currentOffset, animationSpec, null), continuation);
        // A suspended result must be passed straight back, so that the coroutine machinery can
        // resume the caller later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object expand(Continuation continuation) {
        if ((Boolean) this.confirmValueChange.invoke(BottomSheetState.Expanded)) {
            // Uses openAnimatable, while hide and partialExpand use closedAnimatable.
            Object result = animateTo(this, BottomSheetState.Expanded, openAnimatable, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object hide(Continuation continuation) {
        if ((Boolean) this.confirmValueChange.invoke(BottomSheetState.Hidden)) {
            Object result = animateTo(this, BottomSheetState.Hidden, closedAnimatable, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final boolean isVisible() {
        // Any state other than Hidden counts as visible, PartiallyExpanded included; this reads
        // the settled current value, not the drag offset.
        return anchoredDraggableState.currentValue.getValue() != BottomSheetState.Hidden;
    }

    public final Object partialExpand(Continuation continuation) {
        if (!this.skipPartiallyExpanded) {
            if ((Boolean) this.confirmValueChange.invoke(BottomSheetState.PartiallyExpanded)) {
                Object result = animateTo(this, BottomSheetState.PartiallyExpanded, closedAnimatable, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return Unit.INSTANCE;
        }
        Errors.checkFailed("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
        return null;
    }

    public final Object show(Continuation continuation) {
        BottomSheetState target;
        // Picks the partial state only when the current anchors define it, and otherwise goes to
        // Expanded.
        if (this.anchoredDraggableState.getAnchors().anchorMap.containsKey(BottomSheetState.PartiallyExpanded)) {
            target = BottomSheetState.PartiallyExpanded;
        } else {
            target = BottomSheetState.Expanded;
        }
        if ((Boolean) this.confirmValueChange.invoke(target)) {
            Object result = animateTo(this, target, openAnimatable, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
