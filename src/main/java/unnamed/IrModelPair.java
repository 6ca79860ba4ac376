/*
 * Holds a Session2 and a Config together as two final references set once by the constructor.
 */
package unnamed;

public final class IrModelPair {
    public final Session2 session;
    public final Config config;

    public IrModelPair(final Session2 sessionIn, final Config configIn) {
        this.session = sessionIn;
        this.config = configIn;
    }
}
