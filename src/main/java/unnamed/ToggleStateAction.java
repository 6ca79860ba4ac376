/*
 * Callback that, on success, marks enabledState true and sets the shared StateHolder to a constant
 * true state, and on reset clears that holder back to StateNone.
 */
package unnamed;

public final class ToggleStateAction extends ResultCallback3 {
    public final LiveValue   enabledState;
    public final StateHolder stateHolder;

    @Override
    public final void onReset() {
        stateHolder.state = StateNone.INSTANCE;
    }

    @Override
    public final void onSuccess() {
        enabledState.setValue(Boolean.TRUE);
        stateHolder.state = new ConstantBooleanState(true);
    }

    public ToggleStateAction(LiveValue enabledState, StateHolder stateHolder) {
        this.enabledState = enabledState;
        this.stateHolder  = stateHolder;
    }
}
