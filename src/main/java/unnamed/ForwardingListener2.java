/*
 * Forwards each key/value pair unchanged to whichever listener its ListenerRelay holds at that
 * moment.
 */
package unnamed;

public final class ForwardingListener2 implements KeyValueListener {
    public final ListenerRelay owner;

    public ForwardingListener2(ListenerRelay listenerRelay) {
        this.owner = listenerRelay;
    }

    @Override // unnamed.KeyValueListener
    public final void onKeyValue(String str, String str2) {
        // owner.listener is read on every call, so replacing it in the relay redirects later
        // pairs.
        this.owner.listener.onKeyValue(str, str2);
    }
}
