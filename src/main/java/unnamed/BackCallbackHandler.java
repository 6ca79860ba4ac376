/*
 * Bridges lifecycle-scoped back callbacks to a dispatcher holder obtained through dispatcherLazy.
 * addCallback links a registration into that holder and ties its lifecycle observer to the
 * callback's closeables, while register attaches a platform OnBackInvokedDispatcher at two
 * priorities.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * Back press dispatcher. Manages callback chains.
 */
public final class BackCallbackHandler {

    public final SslSocketFactoryProvider dispatcherLazy;
    public final Runnable onBackInvokedCallback;

    public BackCallbackHandler(Runnable onBackInvoked) {
        this.onBackInvokedCallback = onBackInvoked;
        // The holder factory is a SuccessCallback of kind 5 that refers back to this handler.
        SuccessCallback factory = new SuccessCallback(this, (byte) 5);
        this.dispatcherLazy = new SslSocketFactoryProvider(factory);
    }

    public final void addCallback(LifecycleOwner owner, ResourceScope callback) {
        BaseSetHolder lifecycle = owner.getLifecycle();
        // An owner that is already destroyed is ignored, so nothing gets attached to a dead
        // lifecycle.
        if (lifecycle.currentState() == LifecycleState.DESTROYED) return;

        BackPressedCallbackInfo info = new BackPressedCallbackInfo(owner, callback);
        BackCallbackRegistration registration = new BackCallbackRegistration(callback, info);
        callback.children.add(registration);
        // The registration starts disabled before it is subscribed to the holder.
        registration.setEnabled(false);
        PowerSwitchPresenter dispHolder = getDispatcherHolder();
        CallbackChains.subscribe(dispHolder.subscription, registration);
        LifecycleCallback observer = new LifecycleCallback(registration, this, lifecycle);
        lifecycle.addObserver(observer);
        AutoCloseable removeObserver = () -> lifecycle.removeObserver(observer);
        // Removing the observer is stored in callback.closeables, so closing those closeables also
        // detaches it from the lifecycle.
        callback.closeables.add(removeObserver);
    }

    public final PowerSwitchPresenter getDispatcherHolder() {
        return (PowerSwitchPresenter) this.dispatcherLazy.getValue();
    }

    // OnBackInvokedDispatcher bridge
    public final void register(OnBackInvokedDispatcher api33Dispatcher) {
        // Priority 0
        PowerSwitchPresenter holder1 = getDispatcherHolder();
        // Both wrappers target the same platform dispatcher and differ only in priority (0 here,
        // 1000000 below) and in the second argument to post.
        holder1.subscription.post(new BackInvokedCallbackWrapper(api33Dispatcher, 0), 1);
        // Priority 1000000
        PowerSwitchPresenter holder2 = getDispatcherHolder();
        holder2.subscription.post(new BackInvokedCallbackWrapper(api33Dispatcher, 1000000), 0);
    }
}
