/*
 * Passes connection results to the ChannelListener registered under this dispatcher's key in
 * host.channels. notifyTarget does this at once. post defers it by wrapping the result and this
 * dispatcher in a DispatchRunnable2 with code 19 and handing that to host.handler.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class ChannelDispatcher implements Dispatcher3 {
    public final HostContext host;

    public final ApiClientInstance scheduler;

    public final ItemKey key;

    public Callback7 callback = null;

    public Set pending = null;

    public boolean active = false;

    /**
     * host must be non-null or construction throws NullPointerException; scheduler and key are
     * stored without any check.
     */
    public ChannelDispatcher(HostContext host, ApiClientInstance scheduler, ItemKey key) {
        this.host = Objects.requireNonNull(host);
        this.scheduler = scheduler;
        this.key = key;
    }

    @Override
    public final void post(ConnectionResult value) {
        host.handler.post(new DispatchRunnable2((byte) 19, this, value, false));
    }

    public final void notifyTarget(ConnectionResult result) {
        // A key with no registered listener makes this a silent no-op, while a registered value of
        // another type throws ClassCastException.
        ChannelListener up = (ChannelListener) host.channels.get(key);
        if (up != null) {
            up.handleResult(result);
        }
    }
}
