/*
 * Provider that hands out the ServiceImpl created along with the shared instance.
 */
package unnamed;

public final class SingletonProvider implements Provider3 {

    public static final SingletonProvider instance = new SingletonProvider();
    public final LazyDelegate delegate;

    public SingletonProvider() {
        ServiceImpl factory = new ServiceImpl();
        LazyDelegate instanceLock;
        instanceLock = new LazyDelegate(factory);
        this.delegate = instanceLock;
    }

    @Override
    public final Object get() {
        // The ServiceImpl is built in the constructor and handed to LazyDelegate; get reads
        // delegate.value rather than calling a getter.
        return (ServiceImpl) this.delegate.value;
    }
}
