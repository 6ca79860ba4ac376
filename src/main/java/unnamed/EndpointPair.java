/*
 * Immutable holder for two endpoints and a boolean flag, all set once in the constructor.
 */
package unnamed;

public final class EndpointPair {
    public final Endpoint first;
    public final Endpoint second;
    public final boolean flag;

    public EndpointPair(Endpoint first, Endpoint second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
