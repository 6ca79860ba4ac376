/*
 * Immutable value of four longs, with equality and hashing over all four fields.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongQuad)) {
            return false;
        }
        LongQuad longQuad = (LongQuad) obj;
        // read only; the value is not used
        int marker = PackedValues.MARKER;
        // Each field pair is compared through PackedLong.areEqual, and all four pairs must match.
        return PackedLong.areEqual(this.first, longQuad.first) && PackedLong.areEqual(this.second, longQuad.second) && PackedLong.areEqual(this.third, longQuad.third) && PackedLong.areEqual(this.fourth, longQuad.fourth);
    }

    @Override
    public final int hashCode() {
        // read only; the value is not used
        int marker = PackedValues.MARKER;
        // Long.hashCode(first) times 31 seeds two nested mixHash calls, which fold in second and
        // then third; Long.hashCode(fourth) is added to that result.
        return Long.hashCode(this.fourth) + HexUtils.mixHash(HexUtils.mixHash(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
