/*
 * Subscribes to the provider's engine at most once and keeps an ErrorSink as the subscription,
 * shared by both handlers.
 */
package unnamed;

public final class SubscriptionHolder {
    public SignalFuture subscription;
    public final EngineProvider provider;

    public SubscriptionHolder(EngineProvider provider) {
        this.provider = provider;
    }

    public final void ensureSubscribed() {
        if (this.subscription != null) return;
        ErrorSink errorSink = new ErrorSink();
        // Stored before subscribing, so any later call returns early.
        this.subscription = errorSink;
        this.provider.getEngine().subscribe(new JsEngineReadyHandler(errorSink), new JsEngineErrorHandler(errorSink));
    }
}
