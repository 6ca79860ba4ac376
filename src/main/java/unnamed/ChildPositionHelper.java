package unnamed;

import android.view.View;

import java.util.List;

/**
 * Hands out views by position, first from a preset list, else from a view source.
 */
public final class ChildPositionHelper {

    /** Step applied to position; its sign is also the search direction */
    public int direction;

    /** Current target position */
    public int position;

    public int scrollOffset;

    public int extra;

    public int startOffset;

    public int endOffset;

    public int itemCount;

    public int spanCount;

    public int pageSize;

    public boolean hasFixedSize;

    public boolean dirty;

    /** Views to serve before falling back to the view source */
    public List views;

    /**
     * Moves position to the nearest view in the list lying in the current
     * direction, other than the given one; -1 if there is none.
     */
    public final void updateNearestPosition(View ignored) {
        // The distance is positive only ahead in the current direction. For example, at position 5
        // with direction -1, a view at 3 gives distance 2 and a view at 7 gives -2, which is
        // skipped.
        int size = views.size();
        View nearestView = null;
        int nearestDistance = Integer.MAX_VALUE;

        for (int u = 0; u < size; u++) {
            View childView = (View) ((ViewHolderInfo) views.get(u)).itemView;
            ItemLayoutParams layoutParams = (ItemLayoutParams) childView.getLayoutParams();
            if (childView != ignored && !layoutParams.holder.shouldSkip()) {
                int distance = (layoutParams.holder.getPosition() - position) * direction;
                if (distance >= 0 && distance < nearestDistance) {
                    nearestView = childView;
                    nearestDistance = distance;
                    // An exact match cannot be beaten, so the scan stops early.
                    if (distance == 0) {
                        break;
                    }
                }
            }
        }

        if (nearestView == null) {
            position = -1;
        } else {
            position = ((ItemLayoutParams) nearestView.getLayoutParams())
                .holder.getPosition();
        }
    }

    public final View nextView(ViewSource recycler) {
        // With a preset list, only views matching position exactly are served. Once the list is
        // exhausted this returns null instead of using the source, and position moves to the next
        // candidate.
        if (views != null) {
            int size = views.size();
            for (int u = 0; u < size; u++) {
                View candidateView = ((ViewHolderInfo) views.get(u)).itemView;
                ItemLayoutParams layoutParams = (ItemLayoutParams) candidateView
                    .getLayoutParams();
                if (!layoutParams.holder.shouldSkip()
                        && position == layoutParams.holder.getPosition()) {
                    updateNearestPosition(candidateView);
                    return candidateView;
                }
            }
            return null;
        }

        // Without a list, the view comes from the source and position advances by one step in the
        // current direction.
        View plusOne = recycler.viewAt(position);
        position += direction;
        return plusOne;
    }
}
