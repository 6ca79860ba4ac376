/*
 * Holds a services container, a context and a binder proxy. It builds a provider from a composite
 * factory that pairs this instance with a dispatcher over the proxy.
 */
package unnamed;

import android.content.Context;

public final class ComponentProvider {
    public final ComponentProvider self;
    public final ServicesContainer component;
    public final Context context;
    public final BinderInterfaceProxy settings;
    public final Provider2 provider;

    public ComponentProvider(ServicesContainer servicesContainer, Context context, BinderInterfaceProxy binderInterfaceProxy) {
        this.self = this;
        this.component = servicesContainer;
        this.context = context;
        this.settings = binderInterfaceProxy;
        // Built after the other fields are assigned, so the factory wrapping this instance sees
        // them set.
        this.provider = Provider2.of(new CompositeFactory(InstanceFactory.create(this), new ProviderDispatcher(InstanceFactory.create(binderInterfaceProxy), (byte) 1), (byte) 20));
    }
}
