/*
 * When a DropdownPopup is dismissed, removes the given layout listener from the anchor view's tree
 * observer so it gets no further global layout callbacks.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DropdownPopup popup;
    public final LayoutListener layoutListener;

    public PopupDismissListener(DropdownPopup dropdownPopup, LayoutListener layoutListener) {
        this.popup = dropdownPopup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.popup.anchorView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
