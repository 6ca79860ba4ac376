package unnamed;

/**
 * Passes each callback it receives on to the wrapped delegate unchanged.
 */
public final class EventForwarder extends Node implements RemoteListener {
    public final Block delegate;

    public EventForwarder(Block delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void setCallback(RemoteCallback callback) {
        delegate.deliver(callback);
    }
}
