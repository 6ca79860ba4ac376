package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Node type carrying one Function1. Two keys are equal only when they hold the very same Function1
 * instance, not an equal one.
 */
final class StateKey extends NodeType {
    public final Function1 state;

    public StateKey(Function1 state) {
        this.state = state;
    }

    @Override
    public final Node create() {
        StateNode node = new StateNode();
        node.state = state;
        return node;
    }

    @Override
    public final void update(Node node) {
        ((StateNode) node).state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof StateKey) {
            final Function1 other = ((StateKey) o).state;
            return this.state == other;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws when state is null.
        return state.hashCode();
    }
}
