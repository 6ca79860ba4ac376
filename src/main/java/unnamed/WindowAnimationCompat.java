/*
 * Adapts a platform WindowInsetsAnimation to InterpolatedAnimation by reading alpha, duration,
 * interpolated fraction and type mask from it and forwarding setFraction to it.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowAnimationCompat extends InterpolatedAnimation {
    public final WindowInsetsAnimation animation;

    public WindowAnimationCompat(WindowInsetsAnimation windowInsetsAnimation) {
        // The superclass receives zeros and null, and each overridden method here reads from or
        // writes to the wrapped animation instead.
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override
    public final float getAlpha() {
        float alpha;
        alpha = this.animation.getAlpha();
        return alpha;
    }

    @Override
    public final long getDurationMillis() {
        long durationMillis;
        durationMillis = this.animation.getDurationMillis();
        return durationMillis;
    }

    @Override
    public final float getInterpolatedFraction() {
        float interpolatedFraction;
        interpolatedFraction = this.animation.getInterpolatedFraction();
        return interpolatedFraction;
    }

    @Override
    public final int getTypeMask() {
        int typeMask;
        typeMask = this.animation.getTypeMask();
        return typeMask;
    }

    @Override
    public final void setFraction(float f) {
        this.animation.setFraction(f);
    }
}
