/*
 * Mutable parameter holder that is built with create and copied with derive, which links each copy
 * back to its source through parent.
 */
package unnamed;

public final class ExecuteBuilder {
    public Feature[] steps;
    public boolean active;
    public char delimiter;
    public Object parent;

    // Copies this builder with itself as parent; the copy stays active only if steps are set.
    public final ExecuteBuilder derive() {
        // Fails through ModifierUtils.require when parent is unset, and a builder fresh from
        // create has no parent.
        ModifierUtils.require("execute parameter required", ((ParentType) this.parent) != null);
        Feature[] steps = this.steps;
        boolean active = this.active;
        char delimiter = this.delimiter;
        ExecuteBuilder params = new ExecuteBuilder();
        params.parent = this;
        params.steps = steps;
        // With steps null, even an active builder yields an inactive copy.
        params.active = steps != null && active;
        params.delimiter = delimiter;
        return params;
    }

    public static ExecuteBuilder create() {
        ExecuteBuilder params = new ExecuteBuilder();
        // New builders start active with a zero delimiter, and with steps and parent null.
        params.active = true;
        params.delimiter = (char) 0;

        return params;
    }
}
