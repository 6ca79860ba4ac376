/*
 * Source that passes timeout, read and close straight to a wrapped Source. read and close are left
 * overridable, while timeout and toString are final.
 */
package unnamed;

public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(Source source) {
        this.delegate = source;
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        try {
            this.delegate.close();
        } catch (Throwable thrown) {
            // Whatever the delegate throws, checked or not, propagates unchanged without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public long read(long byteCount, Buffer sink) {
        // Throws NullPointerException for a null sink before the delegate is called.
        sink.getClass();
        return this.delegate.read(byteCount, sink);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
