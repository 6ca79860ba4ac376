/*
 * Supplies one shared SessionFeatureFlags through INSTANCE: the constructor wraps a new flags
 * object in a LazyHolder, and get returns the holder's value.
 */
package unnamed;

public final class ViewModelHolder implements Provider3 {

    public final LazyHolder holder;

    public static final ViewModelHolder INSTANCE = new ViewModelHolder();

    public ViewModelHolder() {
        SessionFeatureFlags flags = new SessionFeatureFlags();
        holder = new LazyHolder(flags);
    }

    @Override
    public final Object get() {
        return (SessionFeatureFlags) holder.value;
    }
}
