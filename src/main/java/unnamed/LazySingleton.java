/*
 * Single shared instance that creates one ProviderImpl when the class loads, keeps it in a
 * LazyHolder and returns the holder's value, cast back to ProviderImpl, from get.
 */
package unnamed;

public final class LazySingleton implements Provider3 {
    public static final LazySingleton INSTANCE = new LazySingleton();
    public final LazyHolder holder;

    public LazySingleton() {
        ProviderImpl providerImpl = new ProviderImpl();
        this.holder = new LazyHolder(providerImpl);
    }

    @Override // unnamed.Provider3
    public final ProviderImpl get() {
        return (ProviderImpl) this.holder.value;
    }
}
