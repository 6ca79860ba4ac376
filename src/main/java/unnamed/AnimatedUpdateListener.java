/*
 * Applies each animation frame to a target object, with the kind byte given at construction
 * choosing the action. Kind 0 expects a BottomSheetBehavior and feeds a Float fraction into its
 * sheet drawable's interpolation. Kind 1 expects an AnimatedView and turns a Float fraction into
 * an alpha for its two layers. Any other kind expects a TabLayout and scrolls it horizontally to
 * an Integer value. The target's type and the animator's value type must match the kind, or the
 * cast fails on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

public final class AnimatedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate: 0 sheet interpolation, 1 layer alpha, anything else
     * tab scrolling.
     */
    public final byte kind;
    public final Object target;

    public AnimatedUpdateListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // A behavior with no sheet drawable yet ignores the frame.
                SheetDrawable sheetDrawable = ((BottomSheetBehavior) obj).t;
                if (sheetDrawable != null) {
                    SheetDrawableState drawableState = sheetDrawable.state;
                    // Only a changed value marks both paths dirty and invalidates, so repeated
                    // equal frames cause no redraw.
                    if (drawableState.interpolation != floatValue) {
                        drawableState.interpolation = floatValue;
                        sheetDrawable.pathDirty = true;
                        sheetDrawable.shadowPathDirty = true;
                        sheetDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // The fraction is scaled to the 0–255 alpha range and truncated, so 0.5 gives 127
                // rather than 128.
                int floatValue2 = (int) (255.0f * ((Float) valueAnimator.getAnimatedValue()).floatValue());
                AnimatedView animatedView = (AnimatedView) obj;
                animatedView.firstLayer.setAlpha(floatValue2);
                animatedView.secondLayer.setAlpha(floatValue2);
                // The layers' new alpha appears only once the host view redraws, hence the
                // invalidate.
                animatedView.hostView.invalidate();
                return;
            default:
                ((TabLayout) obj).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
        }
    }
}
