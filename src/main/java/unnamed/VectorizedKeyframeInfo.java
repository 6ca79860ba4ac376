/*
 * Immutable pair of a vector value and an easing curve, with equality over both fields, a hash
 * combined from both, and a description.
 */
package unnamed;

public final class VectorizedKeyframeInfo {

    public final Resource vectorValue;

    public final EasingCurve easing;

    public VectorizedKeyframeInfo(Resource vectorValue, EasingCurve easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be this type and both
        // fields must match under ObjectUtils.equals.
        if (this != other) {
            if (!(other instanceof VectorizedKeyframeInfo)) {
                return false;
            } else {
                VectorizedKeyframeInfo that = (VectorizedKeyframeInfo) other;
                return ObjectUtils.equals(this.vectorValue, that.vectorValue)
                        && ObjectUtils.equals(this.easing, that.easing);
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // E.g. a vector hash of 2 and an easing hash of 5 give (5 + 2*31) * 31 = 2077.
        return (this.easing.hashCode() + this.vectorValue.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // The arcMode part is constant text, not a field.
        return "VectorizedKeyframeSpecElementInfo(vectorValue="
                + this.vectorValue + ", easing=" + this.easing
                + ", arcMode=ArcMode(value=0))";
    }
}
