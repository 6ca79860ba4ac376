/*
 * Listens to one item's move animation. On cancel it zeroes the view's translation on each axis
 * whose offset was nonzero. On end it detaches itself from its ViewPropertyAnimator, tells the
 * owning ItemAnimator the item is finished, removes the item from owner.pendingItems, and lets the
 * owner dispatch pending work.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class TranslationResetListener extends AnimatorListenerAdapter {

    public final ItemAnimator owner;
    public final ViewHolder2 item;
    public final int resetX;
    public final View view;
    public final int resetY;
    public final ViewPropertyAnimator animator;

    public TranslationResetListener(ItemAnimator owner, ViewHolder2 item, int resetX, View view, int resetY, ViewPropertyAnimator animator) {
        super();
        this.owner = owner;
        this.item = item;
        this.resetX = resetX;
        this.view = view;
        this.resetY = resetY;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        if (resetX != 0) {
            view.setTranslationX(0.0F);
        }
        if (resetY != 0) {
            view.setTranslationY(0.0F);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Clearing the listener first stops a later animation run through the same animator from
        // calling back here for an item already finished.
        this.animator.setListener(null);
        owner.finishItem(item);
        owner.pendingItems.remove(item);
        owner.dispatchPending();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        owner.getClass();
    }
}
