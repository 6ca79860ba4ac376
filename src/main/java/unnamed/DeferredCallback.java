/*
 * Runnable task that either reports a connection suspension with cause 1 to ApiClientCallbacks or
 * delivers a ConnectionResult with code 16 to a Listener, depending on which constructor built it;
 * kind records that choice and target holds the object run calls.
 */
package unnamed;

public final class DeferredCallback extends Task {
    public final byte kind;
    public final Object target;

    public DeferredCallback(ApiClientCallbacks apiClientCallbacks, ApiClientCallbacks apiClientCallbacks2) {
        super(apiClientCallbacks2);
        this.kind = (byte) 0;
        this.target = apiClientCallbacks;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the listener path, so target must be a Listener whenever
        // kind is 1.
        switch (this.kind) {
            case 0:
                ((ApiClientCallbacks) this.target).onConnectionSuspended(1);
                return;
            default:
                ((Listener) this.target).onResult(new ConnectionResult(16, null, null));
                return;
        }
    }

    /**
     * The sink argument is not kept; only the listener becomes target, and connectionCallbacks2 is
     * passed to Task.
     */
    public DeferredCallback(Sink sink, ConnectionCallbacks2 connectionCallbacks2, Listener listener) {
        super(connectionCallbacks2);
        this.kind = (byte) 1;
        this.target = listener;
    }
}
