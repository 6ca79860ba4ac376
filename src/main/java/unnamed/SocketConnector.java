/*
 * A coroutine body that opens a websocket for a RemoteSession, with mode choosing which
 * connection. Mode 0 closes any existing socket, connects to endpoint as a URI, and sets
 * connectionState to false on failure. Any other mode connects to baseUrl plus endpoint as a token
 * parameter, stores the socket in tokenSocket, and publishes a ConnectionFailure on failure.
 * invoke builds a fresh instance through create and runs its invokeSuspend directly.
 */
package unnamed;

import java.net.URI;

public final class SocketConnector extends SuspendLambda implements SuspendFunction2 {
    public Object scope;
    /**
     * 0 selects the main socket. create maps every other value to 1, the token socket.
     */
    public final byte mode;
    public final RemoteSession owner;
    public final String endpoint;

    public SocketConnector(RemoteSession remoteSession, String str, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.owner = remoteSession;
        this.endpoint = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.mode;
        String str = this.endpoint;
        RemoteSession remoteSession = this.owner;
        switch (b) {
            case 0:
                SocketConnector socketConnector = new SocketConnector(remoteSession, str, continuation, (byte) 0);
                // The new instance takes the scope, together with the session, endpoint and mode,
                // so invokeSuspend can read them.
                socketConnector.scope = obj;
                return socketConnector;
            default:
                SocketConnector socketConnector2 = new SocketConnector(remoteSession, str, continuation, (byte) 1);
                socketConnector2.scope = obj;
                return socketConnector2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches do nothing, so every mode follows the same path.
        switch (b) {
            case 0:
                break;
            default:
                break;
        }
        ((SocketConnector) create(coroutineScope, continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        String str = this.endpoint;
        RemoteSession remoteSession = this.owner;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        switch (b) {
            case 0:
                // throwOnFailure rethrows when the coroutine was resumed with a failure, before
                // any connection work.
                ResultHolder.throwOnFailure(obj);
                // Any throwable from parsing the URI, creating the socket factory or connecting is
                // wrapped in ResultWrapper, which exceptionOrNull then finds. A null socket sets
                // obj to null, and that is not treated as an error.
                try {
                    WebSocketClient webSocketClient = remoteSession.socket;
                    if (webSocketClient != null) {
                        // The previous socket is closed before its field is overwritten, so only
                        // one main connection stays open.
                        webSocketClient.close();
                    }
                    URI uri = new URI(str);
                    TvWebSocketClient tvWebSocketClient = new TvWebSocketClient(remoteSession, uri, (byte) 1);
                    remoteSession.socket = tvWebSocketClient;
                    tvWebSocketClient.setSocketFactory(RemoteSession.createSocketFactory());
                    WebSocketClient webSocketClient2 = remoteSession.socket;
                    if (webSocketClient2 != null) {
                        webSocketClient2.connect();
                        obj = unit;
                    } else {
                        obj = null;
                    }
                } catch (Throwable e) {
                    obj = new ResultWrapper(e);
                }
                if (ResultChecks.exceptionOrNull(obj) != null) {
                    Boolean bool = Boolean.FALSE;
                    MutableState mutableState = remoteSession.connectionState;
                    mutableState.getClass();
                    mutableState.setValue(null, bool);
                }
                return unit;
            default:
                ResultHolder.throwOnFailure(obj);
                try {
                    // baseUrl must already carry a query string, because the token is appended
                    // with '&'. For example, base B and token "abc" give B followed by
                    // "&token=abc".
                    URI uri2 = new URI(remoteSession.baseUrl + "&token=" + str);
                    TvWebSocketClient tvWebSocketClient2 = new TvWebSocketClient(remoteSession, uri2, (byte) 2);
                    remoteSession.tokenSocket = tvWebSocketClient2;
                    tvWebSocketClient2.setSocketFactory(RemoteSession.createSocketFactory());
                    WebSocketClient webSocketClient3 = remoteSession.tokenSocket;
                    if (webSocketClient3 != null) {
                        webSocketClient3.connect();
                        obj = unit;
                    } else {
                        obj = null;
                    }
                } catch (Throwable e) {
                    obj = new ResultWrapper(e);
                }
                Throwable error = ResultChecks.exceptionOrNull(obj);
                if (error != null) {
                    String message;
                    // An exception with no message is reported as "Failed".
                    ConnectionFailure connectionFailure = new ConnectionFailure((message = error.getMessage()) == null ? "Failed" : message);
                    MutableState mutableState2 = remoteSession.tokenState;
                    mutableState2.getClass();
                    mutableState2.setValue(null, connectionFailure);
                }
                return unit;
        }
    }
}
