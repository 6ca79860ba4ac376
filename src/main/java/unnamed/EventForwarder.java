/*
 * Adapts a Function1 to RemoteListener: each callback set on it is passed straight to the
 * delegate's deliver.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventForwarder extends Node implements RemoteListener {
    public final Function1 delegate;

    public EventForwarder(Function1 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void setCallback(RemoteCallback callback) {
        delegate.deliver(callback);
    }
}
