/*
 * Pointer input handler. On each invocation it builds a SwipeNavigator from the stored width,
 * height, view, feedback host and navigation controller, and runs it as a pointer block on the
 * scope.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler2 implements PointerInputEventHandler {
    public final float width;
    public final float height;
    public final View view;
    public final FeedbackHost feedbackHost;
    public final NavigationController anchor;

    public PointerHandler2(float width, float height, View view, FeedbackHost feedbackHost, NavigationController anchor) {
        this.width = width;
        this.height = height;
        this.view = view;
        this.feedbackHost = feedbackHost;
        this.anchor = anchor;

    }

    @Override
    public final Object invoke(PointerScope scope, SuspendContinuation arg) {
        NavigationController anchor = this.anchor;
        float width = this.width;
        float height = this.height;
        View view = this.view;
        FeedbackHost feedbackHost = this.feedbackHost;
        SwipeNavigator function2 = new SwipeNavigator(width, height, view, feedbackHost, anchor, null);
        // The scope is cast to ActivityHost, so invoke needs that type. Following the suspend
        // convention, COROUTINE_SUSPENDED is passed back so the caller can resume later; any other
        // result completes with UnitValue.
        Object result = ((ActivityHost) scope).runPointerBlock(function2, arg);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
