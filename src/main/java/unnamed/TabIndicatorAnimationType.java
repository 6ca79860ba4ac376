/*
 * Moves a TabLayout indicator Drawable between a start tab and an end tab as the swipe offset
 * changes, in one of two ways chosen by the mode byte. Mode 0 moves the left and right edges by
 * different eased fractions. Any other mode holds the indicator on one tab's bounds, changes only
 * its alpha, and swaps tabs at offset 0.5.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimationType extends TabIndicatorAnimation {
    public final byte mode;

    public TabIndicatorAnimationType(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View startView, View endView, float offset, Drawable indicator) {
        switch (mode) {
            case 0:{
                View startTab = startView;
                float fullOffset = 1.0F;
                RectF startRect = TabIndicatorAnimation.getTabRect(tabLayout, startTab);
                RectF endRect = TabIndicatorAnimation.getTabRect(tabLayout, endView);
                float leftFraction;
                float rightFraction;
                // Moving right, the left edge uses 1 − cos and the right edge sin of offset·π/2,
                // so the right edge's fraction rises faster at first. At offset 0.5 these are
                // about 0.293 and 0.707. Moving left, the two formulas swap edges.
                if (startRect.left < endRect.left) {
                    float progress = offset;
                    double angle = 3.141592653589793 * (double) progress / 2.0;
                    leftFraction = (float) (fullOffset - Math.cos(angle));
                    rightFraction = (float) Math.sin(angle);
                } else {
                    leftFraction = (float) Math.sin(3.141592653589793 * (double) offset / 2.0);
                    rightFraction = (float) (fullOffset - Math.cos(3.141592653589793 * (double) offset / 2.0));
                }

                int left = AnimationMath.lerpInt(leftFraction, (int) startRect.left, (int) endRect.left);
                indicator.setBounds(left, indicator.getBounds().top, AnimationMath.lerpInt(rightFraction, (int) startRect.right, (int) endRect.right), indicator.getBounds().bottom);
                return;
            }
            default:{
                // Below offset 0.5 the start tab's bounds are used; from 0.5 on, the end tab's
                // bounds are used.
                View target = offset < 0.5F?startView:endView;
                RectF targetRect = TabIndicatorAnimation.getTabRect(tabLayout, target);
                float alpha = offset < 0.5F?AnimationMath.mapRange(1.0F, 0.0F, 0.0F, 0.5F, offset):AnimationMath.mapRange(0.0F, 1.0F, 0.5F, 1.0F, offset);
                indicator.setBounds((int) targetRect.left, indicator.getBounds().top, (int) targetRect.right, indicator.getBounds().bottom);
                // The fraction is scaled to the 0–255 alpha range and truncated to int.
                indicator.setAlpha((int) (alpha * 255.0F));
            }
        }
    }
}
