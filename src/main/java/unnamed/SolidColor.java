/*
 * Frame action that paints one fixed color, scaling its alpha by the frame fraction and clearing
 * any shader; equality and hashing follow the stored color.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColor extends TimedFrameAction {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    @Override
    public final void onFrame(float f, long y, PaintHolder paint) {
        paint.setAlpha(1.0f);
        long color = this.color;
        // At f of 1 the stored color is used unchanged; otherwise its alpha is multiplied by f, so
        // f of 0.5 halves it.
        if (f != 1.0f) {
            color = ColorValue.copyWithAlpha(ColorValue.getAlpha(color) * f, color);
        }
        paint.setColor(color);
        // Cleared when present so the solid color is what gets drawn.
        if (((Shader)paint.shader) != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SolidColor)) {
            return false;
        }
        SolidColor s = (SolidColor)o;
        return ColorEquality.areEqual(this.color, s.color);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return MiscUtils.concatThree("SolidColor(value=", ColorValue.format(color), ")");
    }

}
