/*
 * Supplies a value from a shared Holder, chosen by the kind byte fixed at construction; each get
 * call reads the holder's fields again.
 */
package unnamed;

public final class ValueProvider implements Factory {
    public final byte kind;
    public final Holder holder;

    public ValueProvider(Holder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    // kind selects which value of the holder is supplied.
    @Override
    public final Object get() {
        byte kind = this.kind;
        Holder holder = this.holder;

        // Kind 0 builds a new ExecutorWrapper on each call, falling back to a new
        // DefaultContainerView when the holder has no container.
        if (kind == 0) {
            ContainerView componentContainer = (ContainerView) holder.container;
            if (componentContainer != null) {
                return new ExecutorWrapper(componentContainer, Executors2.DEFAULT);
            }
            return new ExecutorWrapper(new DefaultContainerView(), Executors2.DEFAULT);
        }
        if (kind == 1) {
            return (ContainerView) holder.container;
        }

        // Any kind other than 0 or 1 lands here.
        return (ListenerHolder) holder.listenerHolder;
    }
}
