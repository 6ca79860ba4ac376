/*
 * Corner size given as a percentage of a shape's size, checked against [0, 100] when it is built
 * and compared by its float value.
 */
package unnamed;

public final class CornerSize implements CornerSizeSpec {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
        if (size < 0.0f || size > 100.0f) {
            // The field is assigned before the check, so an out-of-range value throws after it is
            // stored.
            InlineErrors.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public float toPx(long shapeSize, ScreenDensity density) {
        // Example: if minDimension returns 200 for shapeSize, then a size of 25 gives 0.25 * 200 =
        // 50. Density is not used.
        return (this.size / 100.0f) * SizeUtils.minDimension(shapeSize);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerSize)) {
            return false;
        }
        // Float.compare treats 0.0 and -0.0 as different, which matches Float.hashCode.
        return Float.compare(this.size, ((CornerSize) obj).size) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.size);
    }

    public String toString() {
        return "CornerSize(size = " + this.size + "%)";
    }
}
