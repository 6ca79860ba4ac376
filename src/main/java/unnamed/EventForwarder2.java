package unnamed;

/**
 * Node that passes each event unchanged to its delegate, which must be set before the first
 * dispatch.
 */
public final class EventForwarder2 extends Node implements EventReceiver {
    public Block delegate;

    @Override
    public final void dispatchEvent(EventData event) {
        this.delegate.invoke(event);
    }
}
