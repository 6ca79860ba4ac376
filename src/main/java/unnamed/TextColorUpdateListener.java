package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;

import app.remote.RemoteActivity;

/**
 * Moves the hint's text colour from its start to its target channels as the animation runs.
 */
public final class TextColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RemoteActivity activity;
    public final int targetR, startR, targetG, startG, startB, targetB;

    public TextColorUpdateListener(RemoteActivity activity, int targetR, int startR, int targetG, int startG, int startB, int targetB) {
        this.activity = activity;
        this.targetR = targetR;
        this.startR = startR;
        this.targetG = targetG;
        this.startG = startG;
        this.startB = startB;
        this.targetB = targetB;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float f = animation.getAnimatedFraction();
        activity.hintText.setTextColor(Color.rgb(
                (int) (startR + (targetR - startR) * f),
                (int) (startG + (targetG - startG) * f),
                (int) (startB + (targetB - startB) * f)));
    }
}
