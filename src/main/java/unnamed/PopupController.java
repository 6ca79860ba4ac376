/*
 * Declares the operations for a popup that shows items from a ListAdapter: its showing state, its
 * selection, its title and icon, its offsets and size, and dismissal.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupController {
    boolean isShowing();

    int getSelectedPosition();

    void setSelection(int position);

    void dismiss();

    CharSequence getTitle();

    Drawable getIcon();

    void setTitle(CharSequence title);

    void setIcon(Drawable icon);

    void setVerticalOffset(int offset);

    void setHorizontalOffset(int offset);

    void setSize(int width, int height);

    int getWidth();

    void setAdapter(ListAdapter adapter);
}
