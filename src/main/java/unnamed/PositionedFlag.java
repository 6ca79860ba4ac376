/*
 * Holds a closed flag and a long position, both final and set by the constructor.
 */
package unnamed;

public final class PositionedFlag extends StateBase {
    public final long position;
    public final boolean closed;

    public PositionedFlag(boolean closed, long position) {
        this.position = position;
        this.closed = closed;
    }
}
