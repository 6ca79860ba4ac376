/*
 * Factory whose get() builds one of four products, chosen by the kind byte: a task factory, a
 * startup task factory, call arguments for a session, or a scheduler provider. The three source
 * fields are typed loosely, and each builder casts them to the concrete types it needs. A field
 * holding the wrong type for the chosen kind therefore throws ClassCastException only when get()
 * runs. Each builder reads the default executor holder and checks it is non-null before using it.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory2 implements Factory {
    public final byte kind;
    public final Factory primary;
    public final Factory2 secondary;
    public final Factory2 tertiary;

    /**
     * The second argument becomes tertiary and the third becomes secondary, and the builders read
     * them by those field names.
     */
    public ProviderFactory2(Factory factory, Factory2 provider, Factory2 provider2, byte b) {
        this.kind = b;
        this.primary = factory;
        this.tertiary = provider;
        this.secondary = provider2;
    }

    /**
     * Fixes kind 1, so get() always builds a startup task factory from two context sources and a
     * service factory.
     */
    public ProviderFactory2(ContextSource contextSource, ContextSource contextSource2, ServiceFactory2 serviceFactory2) {
        this.kind = (byte) 1;
        this.primary = contextSource;
        this.secondary = contextSource2;
        this.tertiary = serviceFactory2;
    }

    public final CallArguments newSessionProvider() {
        Context b = ((ContextSource) this.primary).getContext();
        ExecutorHolder executorHolder = Executors2.DEFAULT;
        Checks.checkNotNull(executorHolder);
        Object d = ((SetSource) this.tertiary).get();
        Callback5 callback5 = (Callback5) ((Provider2) this.secondary).get();
        return new CallArguments(b, executorHolder, (Set) d, callback5);
    }

    public final TaskFactory newTaskFactory() {
        Context b = ((ContextSource) this.primary).getContext();
        ExecutorHolder executorHolder = Executors2.DEFAULT;
        Checks.checkNotNull(executorHolder);
        RequestConfig requestConfig = ((ConfigSource) this.tertiary).getConfig();
        AdSdkVersion a = ((ContextSource) this.secondary).getSdkVersion();
        return new TaskFactory(b, executorHolder, requestConfig, a);
    }

    public final SchedulerProvider newSchedulerProvider() {
        // Fails fast if the parent module's dependency is null, before either provider is asked
        // for a value.
        Checks.checkNotNull(((LogCallback) ((ModuleComponent) this.primary).parent.module).dependency);
        SchedulerConfig schedulerConfig = (SchedulerConfig) ((Provider2) this.tertiary).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ((Provider2) this.secondary).get();
        ExecutorHolder executorHolder = Executors2.DEFAULT;
        Checks.checkNotNull(executorHolder);
        return new SchedulerProvider(schedulerConfig, scheduledExecutorService, executorHolder);
    }

    @Override
    public final Object get() {
        // Kinds 0, 1 and 2 pick their own builders; every other value, including negatives, builds
        // a scheduler provider.
        switch (this.kind) {
            case 0:
                return newTaskFactory();
            case 1:
                return newStartupTaskFactory();
            case 2:
                return newSessionProvider();
            default:
                return newSchedulerProvider();
        }
    }

    public final TaskFactory newStartupTaskFactory() {
        ExecutorHolder executorHolder = Executors2.DEFAULT;
        Checks.checkNotNull(executorHolder);
        Context b = ((ContextSource) this.primary).getContext();
        AdSdkVersion a = ((ContextSource) this.secondary).getSdkVersion();
        String liteSdkVersion = ((ServiceFactory2) this.tertiary).getLiteSdkVersion();
        return new TaskFactory(executorHolder, b, a, liteSdkVersion, (byte) 7);
    }
}
