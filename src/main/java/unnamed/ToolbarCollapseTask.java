/*
 * Runnable whose kind byte chooses an action on one Toolbar. Kind 0 collapses the action view of
 * the item held by the toolbar's expanded-menu presenter, and does nothing when there is no
 * presenter or no item. Every other kind calls the toolbar's m method instead.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseTask implements Runnable {
    public final Toolbar toolbar;
    public final byte kind;

    public ToolbarCollapseTask(Toolbar toolbar, byte b) {
        this.kind = b;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Toolbar toolbar = this.toolbar;
        switch (b) {
            case 0:
                // collapse the currently expanded action view, if any
                Command menuItem;
                ExpandedMenuPresenter presenter = toolbar.mExpandedMenuPresenter;
                if (presenter == null) {
                    menuItem = null;
                } else {
                    menuItem = presenter.item;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                }
                return;
            default:
                toolbar.m();
                return;
        }
    }
}
