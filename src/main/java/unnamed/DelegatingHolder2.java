/*
 * TypedListener implementation that only keeps the Zero instance passed to its constructor.
 */
package unnamed;

public final class DelegatingHolder2 implements TypedListener {
    public final Zero delegate;

    public DelegatingHolder2(Zero delegate) {
        this.delegate = delegate;
    }
}
