/*
 * Each onError call builds a JsEngineException with the fixed message "Cannot get Javascript
 * Engine" and byte 3, and passes it to the stored ErrorSink.
 */
package unnamed;

public final class JsEngineErrorHandler implements ErrorListener {
    public final ErrorSink callback;

    public JsEngineErrorHandler(ErrorSink callback) {
        this.callback = callback;
    }

    @Override // unnamed.ErrorListener
    public final void onError() {
            JsEngineException error = new JsEngineException("Cannot get Javascript Engine", (byte)3);
            this.callback.reportError(error);
    }
}
