/*
 * Pairs a byte kind with an implementation: kind 1 gets FirstImpl, and any other kind gets a
 * TaggedImpl built with 9.
 */
package unnamed;

public final class ByteStrategy {
    public final byte kind;
    public final ByteImpl impl;

    public ByteStrategy(byte kind) {
        this.kind = kind;
        this.impl = kind != 1 ? new TaggedImpl((byte)9) : new FirstImpl();
    }
}
