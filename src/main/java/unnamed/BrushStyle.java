/*
 * Value object pairing a shader source with an alpha, read through the ForegroundStyle accessors.
 * Equality, hashing and the string form all derive from these two final fields.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {

    public final ShaderSource value;

    public final float alpha;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BrushStyle) {
                BrushStyle brushStyle = (BrushStyle)object;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // keeps equals consistent with Float.hashCode in hashCode.
                if (this.value.equals(brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final TimedFrameAction getValue() {
        return this.value;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getBaseTime() {
        int stability = ColorValue.stability;
        // Returns ColorValue.unspecified whatever value and alpha hold, so every brush style
        // reports the same base time.
        return ColorValue.unspecified;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alpha) + this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
    }

    public BrushStyle(ShaderSource value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }
}
