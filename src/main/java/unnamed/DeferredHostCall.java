/*
 * Runnable that, when run, passes a stored code and payload to the result listener held by a
 * Presenter2.
 */
package unnamed;

import java.io.Serializable;

public final class DeferredHostCall implements Runnable {
    public final Presenter2 host;
    public final byte code;
    public final Serializable payload;

    public DeferredHostCall(Presenter2 host, int code, Serializable payload) {
        this.host = host;
        // The int is narrowed to a byte, so only -128 to 127 survive unchanged; 200 becomes -56.
        this.code = (byte) code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Presenter2 presenter = this.host;
        ResultListener listener = (ResultListener) presenter.listener;
        listener.onResult(code, payload);
    }
}
