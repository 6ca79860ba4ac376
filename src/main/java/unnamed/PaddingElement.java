/*
 * Describes padding for four sides plus an rtlAware flag as an immutable element. create builds a
 * PaddingNode from these values, and update copies them onto an existing node. equals and hashCode
 * treat two elements with the same values as equal.
 */
package unnamed;

final class PaddingElement extends NodeType {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingElement(float f, float f2, float f3, float f4, boolean z) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        this.rtlAware = z;
    }

    // Each set bit of mask leaves the matching side unset (NaN).
    public PaddingElement(float f, float f2, float f3, float f4, int mask) {
        // For example, mask 5 sets bits 1 and 4, so start and end become NaN while top and bottom
        // keep f2 and f4. This constructor always sets rtlAware to true.
        this((mask & 1) != 0 ? Float.NaN : f, (mask & 2) != 0 ? Float.NaN : f2, (mask & 4) != 0 ? Float.NaN : f3,
                (mask & 8) != 0 ? Float.NaN : f4, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaddingElement) {
                PaddingElement other2 = (PaddingElement) other;
                // Sides are compared with Dp.areEqual rather than ==, and rtlAware must match as
                // well.
                if (!Dp.areEqual(this.start, other2.start) || !Dp.areEqual(this.top, other2.top) || !Dp.areEqual(this.end, other2.end) || !Dp.areEqual(this.bottom, other2.bottom) || this.rtlAware != other2.rtlAware) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the four sides from start to bottom, then adds 1231 for true or 1237 for false,
        // the same values Boolean.hashCode uses.
        return Hashing.combine(this.bottom, Hashing.combine(this.end, Hashing.combine(this.top, Float.hashCode(this.start) * 31, 31), 31), 31) + (this.rtlAware ? 1231 : 1237);
    }

    @Override
    public final Node create() {
        PaddingNode paddingNode = new PaddingNode();
        paddingNode.start = this.start;
        paddingNode.top = this.top;
        paddingNode.end = this.end;
        paddingNode.bottom = this.bottom;
        paddingNode.rtlAware = this.rtlAware;
        return paddingNode;
    }

    @Override
    public final void update(Node node) {
        PaddingNode node2 = (PaddingNode) node;
        node2.start = this.start;
        node2.top = this.top;
        node2.end = this.end;
        node2.bottom = this.bottom;
        node2.rtlAware = this.rtlAware;
    }
}
