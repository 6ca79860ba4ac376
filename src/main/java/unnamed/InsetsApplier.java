package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

/**
 * Applies window insets to a host, both on normal dispatch and while an insets animation runs; the
 * two flags track where that animation is in its lifecycle.
 */
public final class InsetsApplier extends InsetsCallbackBase implements Runnable, OnApplyInsetsListener, View.OnAttachStateChangeListener {
    public boolean isAnimating;
    public boolean isStarted;
    public InsetsSnapshot lastInsets;
    public final InsetsHost host;

    public InsetsApplier(InsetsHost host) {
        // Dispatch mode is 1 when the host does not consume insets and 0 when it does.
        super(!host.consumesInsets ? 1 : 0);
        this.host = host;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        isAnimating = false;
        isStarted = false;
        InsetsSnapshot insets = this.lastInsets;
        // A zero-duration animation skips the final apply; either way the cached insets are
        // cleared below.
        if (animation.params.getDuration() > 0L && (insets != null)) {
            InsetsValues values = insets.values;
            InsetsHost host = this.host;
            // Both inset channels are read with the same type mask 8.
            int type = 8;
            host.imeInsets.set(ChannelFactory.toInsets(values.getInsets(type)));
            host.navInsets.set(ChannelFactory.toInsets(values.getInsets(type)));
            InsetsHost.applyInsets(host, insets);
        }
        this.lastInsets = null;
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {
        // Both flags are set while an animation is prepared, so the next onApplyWindowInsets
        // takes the posted path on SDK 30.
        isAnimating = true;
        isStarted = true;
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List animations) {
        InsetsHost host = this.host;
        InsetsHost.applyInsets(host, insets);
        InsetsSnapshot result;
        if (host.consumesInsets) {
            result = InsetsSnapshot.CONSUMED;
        } else {
            result = insets;
        }
        return result;
    }

    @Override
    public final AnimationBounds onStart(InsetsAnimation animation, AnimationBounds bounds) {
        // Clearing isAnimating here stops onApplyWindowInsets from posting while frames are
        // delivered through onProgress.
        isAnimating = false;
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requests a fresh dispatch so insets are applied even when the view attaches after the
        // first pass.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        // Cached so onEnd or run() can apply these insets later.
        this.lastInsets = insets;
        InsetsHost host = this.host;
        int typeMask = 8;
        host.navInsets.set(ChannelFactory.toInsets(insets.values.getInsets(typeMask)));
        // While an animation is prepared, only SDK 30 defers the apply to run(); other versions
        // apply nothing here until the flags reset.
        if (isAnimating) {
            if (Build.VERSION.SDK_INT == 30) {
                // applied later in run()
                view.post(this);
            }
        } else if (!isStarted) {
            host.imeInsets.set(ChannelFactory.toInsets(insets.values.getInsets(typeMask)));
            InsetsHost.applyInsets(host, insets);
        }
        InsetsSnapshot result;
        if (host.consumesInsets) {
            result = InsetsSnapshot.CONSUMED;
        } else {
            result = insets;
        }
        return result;
    }

    @Override
    public final void run() {
        // Runs only if the animation neither started nor ended since the post; this resets both
        // flags and applies the cached insets once.
        if (isAnimating) {
            isAnimating = false;
            isStarted = false;
            InsetsSnapshot insets = this.lastInsets;
            if (insets != null) {
                InsetsHost host = this.host;
                int typeMask = 8;
                host.imeInsets.set(ChannelFactory.toInsets(insets.values.getInsets(typeMask)));
                InsetsHost.applyInsets(host, insets);
                this.lastInsets = null;
            }
        }
    }
}
