/*
 * Value object holding a scale factor with a width and a height, compared on all three fields.
 * DEFAULT is scale 1 with zero width and height.
 */
package unnamed;

public final class ScaleParams {
   public final int width;
   public final int height;
   public final float scale;

   public static final ScaleParams DEFAULT = new ScaleParams(1.0F, 0, 0);

   static {
      String value = DefaultLocale.value;
   }

   public ScaleParams(float scale, int width, int height) {
      this.width = width;
      this.height = height;
      this.scale = scale;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof ScaleParams) {
         ScaleParams scaleParams = (ScaleParams) obj;
         return width == scaleParams.width && height == scaleParams.height && scale == scaleParams.scale;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // 217 is 7 × 31. Example: width 0, height 0, scale 1.0F gives 217×31 = 6727, ×31 = 208537, +
      // 1065353216 (raw bits of 1.0F) = 1065561753.
      int result = (width + 217);
      result = result * 31 + height;
      result = result * 31 + Float.floatToRawIntBits(this.scale);
      return result;
   }
}
