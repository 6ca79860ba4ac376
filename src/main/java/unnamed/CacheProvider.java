/*
 * Builds one of two objects, chosen by the variant byte. Variant 0 assembles a new CacheImpl from
 * a client context wrapped in a TimedWrapper, a Config2 from the primary provider, the shared
 * Executors2 holder and an ExecutorSource from the secondary provider. Any other variant returns
 * either that TimedWrapper or the CacheImpl supplied by the primary provider. The two providers
 * are therefore cast to different types in each branch, so they must be paired with the matching
 * variant.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class CacheProvider implements Factory {
    public final byte variant;
    public final ServiceFactory2 serviceFactory;
    public final Provider2 primaryProvider;
    public final Provider2 secondaryProvider;

    /**
     * The byte comes last in the argument list but decides which branch of get runs, and so how
     * both providers are read.
     */
    public CacheProvider(ServiceFactory2 serviceFactory2, Provider2 provider2, Provider2 provider22, byte b) {
        this.variant = b;
        this.serviceFactory = serviceFactory2;
        this.primaryProvider = provider2;
        this.secondaryProvider = provider22;
    }

    @Override // unnamed.Factory
    public final Object get() {
        byte b = this.variant;
        Provider2 provider2 = this.secondaryProvider;
        Provider2 provider22 = this.primaryProvider;
        ServiceFactory2 serviceFactory2 = this.serviceFactory;
        switch (b) {
            case 0:
                Context createClient = serviceFactory2.contextSource.createClient();
                TimedWrapper timedWrapper = new TimedWrapper(createClient, (byte) 0);
                Config2 config2 = (Config2) provider22.get();
                ExecutorHolder executorHolder = Executors2.INSTANCE;
                ObjectUtils.checkNotNull(executorHolder);
                // 2147483647L is Integer.MAX_VALUE widened to long.
                return new CacheImpl(timedWrapper, 2147483647L, config2, executorHolder, (ExecutorSource) provider2.get());
            default:
                Context createClient2 = serviceFactory2.contextSource.createClient();
                // Declared as Object so the same variable can later hold the CacheImpl instead of
                // the wrapper.
                Object timedWrapper2 = new TimedWrapper(createClient2, (byte) 0);
                CacheImpl cacheImpl = (CacheImpl) provider22.get();
                // Use the cache implementation when the provided list contains "2"
                if (true == ((List) provider2.get()).contains("2")) {
                    timedWrapper2 = cacheImpl;
                }
                // The null check runs on whichever object was chosen, wrapper or cache.
                ObjectUtils.checkNotNull(timedWrapper2);
                return timedWrapper2;
        }
    }
}
