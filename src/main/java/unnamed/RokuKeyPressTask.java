/*
 * Coroutine body that sends one HTTP POST to port 8060 of a host and returns the outcome wrapped
 * in ResultOk. The mode byte picks the request. Mode 0 posts a named key and yields the HTTP
 * status code. Any other mode posts URL-encoded literal text and yields Unit.a. A failure of any
 * kind is wrapped in ResultWrapper rather than thrown.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public final class RokuKeyPressTask extends SuspendLambda implements SuspendFunction2 {
    /**
     * 0 treats target as the host and key as the key name; any other value treats target as the
     * text and key as the host.
     */
    public final byte mode;
    public final String target;
    public final String key;
    public Object scope;

    public RokuKeyPressTask(String target, String key, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each call builds a new instance with the same target and key and stores the scope on it;
        // any non-zero mode is rebuilt as mode 1, which takes the same branch.
        switch (mode) {
            case 0 -> {
                RokuKeyPressTask sendKeyPress = new RokuKeyPressTask(
                        target, key, continuation, (byte) 0);
                sendKeyPress.scope = scope;
                return sendKeyPress;
            }
            default -> {
                RokuKeyPressTask launchInBackground = new RokuKeyPressTask(
                        target, key, continuation, (byte) 1);
                launchInBackground.scope = scope;
                return launchInBackground;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (mode) {
            case 0 -> {
                // invoke creates a fresh instance through create and runs its body with Unit.a as
                // the incoming result.
                return ((RokuKeyPressTask) create(
                        (CoroutineScope) scope, (Continuation) continuation
                )).invokeSuspend(Unit.a);
            }
            default -> {
                return ((RokuKeyPressTask) create(
                        (CoroutineScope) scope, (Continuation) continuation)
                ).invokeSuspend(Unit.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object ping;
        byte mode = this.mode;
        String key = this.key;
        String host = this.target;
        switch (mode) {
            case 0 -> {
                ResultHolder.throwOnFailure(result);
                try {
                    URLConnection conn = new URL("http://" + host + ":8060/keypress/" + key).openConnection();
                    conn.getClass();
                    HttpURLConnection rokuConn = (HttpURLConnection) conn;
                    rokuConn.setRequestMethod("POST");
                    rokuConn.setDoOutput(true);
                    // Connecting and reading each time out after 5000 ms, so an unreachable host
                    // fails instead of waiting indefinitely.
                    rokuConn.setConnectTimeout(5000);
                    rokuConn.setReadTimeout(5000);
                    rokuConn.connect();
                    // The status code becomes the success value; a timeout, an I/O error or a
                    // failed cast to HttpURLConnection is caught and wrapped in ResultWrapper
                    // instead.
                    ping = new Integer(rokuConn.getResponseCode());
                    rokuConn.disconnect();
                } catch (Throwable e) {
                    ping = new ResultWrapper(e);
                }
                return new ResultOk(ping);
            }
            default -> {
                ResultHolder.throwOnFailure(result);
                try {
                    // URLEncoder turns spaces into plus signs, which are then rewritten to %20; a
                    // literal plus was already encoded as %2B, so it is unaffected. For example,
                    // "a b" becomes a+b, then a%20b, giving the path /keypress/Lit_a%20b.
                    String encoded = URLEncoder.encode(host, "UTF-8");
                    encoded.getClass();
                    String encoded2 = StringOps.replace(encoded, "+", "%20");
                    URLConnection url = new URL("http://" + key + ":8060/keypress/Lit_" + encoded2).openConnection();
                    url.getClass();
                    HttpURLConnection conn2 = (HttpURLConnection) url;
                    conn2.setRequestMethod("POST");
                    conn2.setDoOutput(true);
                    conn2.setConnectTimeout(5000);
                    conn2.setReadTimeout(5000);
                    conn2.connect();
                    // Reading the status code makes the request complete, but the code is
                    // discarded, and success yields Unit.a.
                    conn2.getResponseCode();
                    conn2.disconnect();
                    ping = Unit.a;
                } catch (Throwable e) {
                    ping = new ResultWrapper(e);
                }
                return new ResultOk(ping);
            }
        }
    }
}
