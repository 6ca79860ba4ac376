/*
 * Implements k1a's a by passing the listener and data, plus the index fixed at construction, on to
 * handler.s.
 */
package unnamed;

public final class BoundCallback2 implements k1a {
    public final r0a handler;
    public final Integer index;

    public BoundCallback2(r0a handler, Integer index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public final void a(h0a listener, oo6 data) {
        this.handler.s(this.index, listener, data);
    }
}
