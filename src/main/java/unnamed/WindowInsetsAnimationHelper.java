/*
 * Picks the platform window insets animation on API 30 and later and a compat implementation below
 * it. This applies both to animations built by the constructor and to callbacks registered on a
 * view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import renlevia.universal.tv.remote.control.R;

public final class WindowInsetsAnimationHelper {
    public InterpolatedAnimation animationImpl;

    public WindowInsetsAnimationHelper(int i, Interpolator interpolator, long j) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.animationImpl = new WindowAnimationCompat(AnimationFactory.create(i, interpolator, j));
        } else {
            this.animationImpl = new LegacyInsetsAnimation(i, interpolator, j);
        }
    }

    public static void setInsetsAnimationCallback(View view, InsetsCallback insetsCallback) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            view.setWindowInsetsAnimationCallback(insetsCallback != null ? new ApiCallbackWrapper(insetsCallback) : null);
            return;
        }
        PathInterpolator pathInterpolator = LegacyInsetsAnimation.DEFAULT_INTERPOLATOR;
        // Below API 30 the callback lives in a view tag, and a null callback clears it. It becomes
        // the apply-insets listener only when neither the compat dispatch tag nor the listener tag
        // is set, so a view carrying either keeps its current listener.
        CompatCallback compatCallback = insetsCallback != null ? new CompatCallback(view, insetsCallback) : null;
        view.setTag(R.id.tag_window_insets_animation_callback, compatCallback);
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return;
        }
        view.setOnApplyWindowInsetsListener(compatCallback);
    }
}
