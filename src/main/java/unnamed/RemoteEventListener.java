/*
 * Callbacks for a received event, a connection state change and a disconnection.
 */
package unnamed;

public interface RemoteEventListener {
    void onEventReceived(LogStatus event);

    void onStateChanged(ConnectionState state);

    void onDisconnected();
}
