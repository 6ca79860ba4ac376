/*
 * Extends RemoteCallbacks with a request handler that receives a dispatcher, plus a close
 * notification.
 */
package unnamed;

public interface ClientCallbacks extends RemoteCallbacks {
    void onRequest(RequestData request, Dispatcher2 dispatcher);

    void onClosed();
}
