/*
 * ScrollableState that forwards scrolling to a delegate but answers b and c from states derived
 * from a ScrollConfig.
 */
package unnamed;

public final class ScrollableStateWrapper implements ScrollableState {
    public final ScrollableState delegate;
    public final DerivedValue backwardState;
    public final DerivedValue forwardState;

    public ScrollableStateWrapper(ScrollableState delegate, ScrollConfig config) {
        this.delegate = delegate;
        // Both derived states are built from the same config and differ only in the byte given to
        // ScrollStateFunction. c reads this one, and b reads forwardState.
        this.backwardState = SharedStateHolder.derivedStateOf(new ScrollStateFunction(config, (byte)0));
        this.forwardState = SharedStateHolder.derivedStateOf(new ScrollStateFunction(config, (byte)1));
    }

    @Override
    public final boolean a() {
        // a, d and e pass straight through, so the scrolling itself is the delegate's.
        return this.delegate.a();
    }

    @Override
    public final boolean b() {
        return ((Boolean)this.forwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean c() {
        return ((Boolean)this.backwardState.getValue()).booleanValue();
    }

    @Override
    public final Object d(SessionState2 priority, SuspendFunction2 block, ContinuationHandle continuation) {
        return this.delegate.d(priority, block, continuation);
    }

    @Override
    public final float e(float delta) {
        return this.delegate.e(delta);
    }
}
