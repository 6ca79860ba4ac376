/*
 * Keeps the view-side collaborators given at construction. On each createController call it wires
 * them, with that call's request data, into a ViewModuleComponent. The component's controller is
 * then prepared and completed. The shared ModuleSession is changed in place with the registry,
 * extras and a new callback holder before the component is built, so it always reflects the most
 * recent call.
 */
package unnamed;

import android.os.Bundle;
import android.widget.FrameLayout;

public final class ViewModuleFactory extends ViewModuleBase {
    public final ContainerView adapterHolder;
    public final BridgeProvider bridgeProvider;
    public final FrameLayout containerView;
    public final EventSource eventSource;
    public final ListenerHolder listenerHolder;
    public final LifecycleHolder lifecycleHolder;
    public final ModuleSession moduleSession;
    public final NavigationHolder navigationHolder;
    public final ServicesContainer servicesHolder;
    public final ViewController viewController;

    public ViewModuleFactory(ServicesContainer servicesContainer, ModuleSession moduleSession, BridgeProvider bridgeProvider, EventSource eventSource, ViewController viewController, ListenerHolder listenerHolder, FrameLayout frameLayout, ContainerView containerView, NavigationHolder navigationHolder, LifecycleHolder lifecycleHolder) {
        this.servicesHolder = servicesContainer;
        this.moduleSession = moduleSession;
        this.bridgeProvider = bridgeProvider;
        this.eventSource = eventSource;
        this.viewController = viewController;
        this.listenerHolder = listenerHolder;
        // The names cross over: the FrameLayout goes into containerView and the ContainerView into
        // adapterHolder.
        this.containerView = frameLayout;
        this.adapterHolder = containerView;
        this.navigationHolder = navigationHolder;
        this.lifecycleHolder = lifecycleHolder;
    }

    @Override
    public final ModuleResult createController(ServiceRegistry serviceRegistry, Bundle bundle, AdResponse adResponse, LogRequestData logRequestData) {
        ModuleSession moduleSession = this.moduleSession;
        moduleSession.serviceRegistry = serviceRegistry;
        moduleSession.extras = bundle;
        moduleSession.callbackHolder = new ArgumentHolder(logRequestData, adResponse, this.navigationHolder, (byte) 27);
        // The lifecycle holder is attached only when the flag reads true; otherwise the session
        // keeps whatever value it already had.
        if (((Boolean) FlagsHolder.instance.flagReader.read(Flags.ATTACH_LIFECYCLE_HOLDER)).booleanValue()) {
            moduleSession.lifecycleHolder = this.lifecycleHolder;
        }
        ServicesContainer rootServices = this.servicesHolder.rootServices;
        SessionModule sessionModule = new SessionModule(moduleSession);
        Holder holder = new Holder(this.listenerHolder, this.adapterHolder, (byte) 16);
        FrameLayoutModule frameLayoutModule = new FrameLayoutModule(this.containerView, (byte) 6);
        Checks.requireNonNull(EventSource.class, this.eventSource);
        Checks.requireNonNull(BridgeProvider.class, this.bridgeProvider);
        TaggedProvider taggedProvider = new TaggedProvider((byte) 4);
        Checks.requireNonNull(ViewController.class, this.viewController);
        // Only the component's controllerProvider is used, and its get() supplies the controller.
        ModuleController controller = (ModuleController) new ViewModuleComponent(rootServices, frameLayoutModule, this.viewController, new DependencyHelper((byte) 24), this.eventSource, sessionModule, taggedProvider, this.bridgeProvider, holder, null, null).controllerProvider.get();
        // prepare() runs first, and its result is passed straight to complete(), whose return
        // value is the ModuleResult.
        return controller.complete(controller.prepare());
    }
}
