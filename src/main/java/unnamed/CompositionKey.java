package unnamed;

import kotlin.Unit;

/**
 * The compiled code's no-argument lambdas that do nothing, one kind per call site: kind 20 the
 * paywall's default close action.
 */
public final class CompositionKey implements Action2 {
    public final byte kind;

    public CompositionKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
