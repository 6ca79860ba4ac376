/*
 * Base for animations holding a duration, an optional interpolator and a start delay; callers set
 * raw progress and read it back mapped through the interpolator, or unchanged when none is set.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class InterpolatedAnimation {
   public final Interpolator interpolator;
   public final int duration;
   public final short delay;
   public float progress;

   public InterpolatedAnimation(int duration, Interpolator interpolator, long delay) {
      this.duration = duration;
      this.interpolator = interpolator;
      // The delay is narrowed to a short, so values above 32767 wrap; for example 40000 becomes
      // -25536.
      this.delay = (short)((int)delay);
   }

   /**
    * The base scale is 1; subclasses may override it.
    */
   public float getScale() {
      return 1.0F;
   }

   public long getDelay() {
      return (long)this.delay;
   }

   public float getInterpolatedProgress() {
      float value = this.progress;
      TimeInterpolator interpolator = this.interpolator;
      if (interpolator != null) {
         value = interpolator.getInterpolation(value);
      }

      return value;
   }

   public int getDuration() {
      return this.duration;
   }

   public void setProgress(float progress) {
      this.progress = progress;
   }
}
