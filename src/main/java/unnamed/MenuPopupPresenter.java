/*
 * Presents a menu as a list backed by a lazily created adapter, and handles submenus by opening
 * them in a dialog. initForMenu binds the menu, and item clicks run the clicked item through that
 * menu. Close and open-submenu events are forwarded to the callback when one is set.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuPopupPresenter implements MenuPresenter, AdapterView.OnItemClickListener {

    public Context context;
    public LayoutInflater inflater;
    public Device2 menu;
    public MenuItemsAdapter adapter;
    public MenuView callback;
    public ExpandedMenuView menuView;

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    /**
     * Forwards the close notification to the callback only when one is set.
     */
    @Override
    public final void activationStarted(Device2 menu, boolean z) {
        MenuView menuView = this.callback;
        if (menuView != null) {
            menuView.onCloseMenu(menu, z);
        }
    }

    @Override
    public final boolean visitExternalCookieStore(SubMenuBuilder subMenu) {
        if (subMenu.hasVisibleItems()) {
            SubMenuDialog dialogHelper = new SubMenuDialog();
            dialogHelper.menu = subMenu;
            PairingCallback pairingCallback = new PairingCallback(subMenu.context);
            DialogParams params = (DialogParams) pairingCallback.params;
            MenuPopupPresenter menuPopupPresenter = new MenuPopupPresenter(params.context);
            dialogHelper.presenter = menuPopupPresenter;
            // The helper becomes the new presenter's callback, so close events from inside the
            // submenu dialog go to the helper.
            menuPopupPresenter.callback = dialogHelper;
            subMenu.addMenuPresenter(menuPopupPresenter, subMenu.context);
            MenuPopupPresenter menuPopupPresenter2 = dialogHelper.presenter;
            MenuItemsAdapter itemsAdapter = menuPopupPresenter2.adapter;
            // Uses the presenter's existing adapter if one is already set, and creates one only
            // when it is missing.
            if (itemsAdapter == null) {
                itemsAdapter = new MenuItemsAdapter(menuPopupPresenter2);
                menuPopupPresenter2.adapter = itemsAdapter;
            }
            params.adapter = itemsAdapter;
            params.clickListener = dialogHelper;
            View view = subMenu.headerView;
            if (view != null) {
                params.customTitleView = view;
            } else {
                params.title = subMenu.headerTitle;
                params.icon = subMenu.headerIcon;
            }
            params.keyListener = dialogHelper;
            dialogHelper.dialog = pairingCallback.create();
            dialogHelper.dialog.setOnDismissListener(dialogHelper);
            WindowManager.LayoutParams attributes = dialogHelper.dialog.getWindow().getAttributes();
            attributes.type = 1003;
            attributes.flags |= 131072;
            dialogHelper.dialog.show();
            MenuView menuView = this.callback;
            if (menuView != null) {
                menuView.onOpenSubMenu(subMenu);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Device2 device2 = this.menu;
        MenuItemsAdapter itemsAdapter = this.adapter;
        device2.performItemAction(itemsAdapter.getItem(i), this, 0);
    }

    @Override
    public final boolean addMenuProvider(Command command) {
        return false;
    }

    @Override
    public final boolean removeMenuProvider(Command command) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        MenuItemsAdapter itemsAdapter = this.adapter;
        if (itemsAdapter != null) {
            itemsAdapter.notifyDataSetChanged();
        }
    }

    public MenuPopupPresenter(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
        this.inflater = LayoutInflater.from(contextWrapper);
    }

    @Override
    public final void setCallback(MenuView menuView) {
        throw null;
    }

    @Override
    public final void initForMenu(Context context, Device2 device2) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        this.menu = device2;
        MenuItemsAdapter itemsAdapter = this.adapter;
        if (itemsAdapter != null) {
            itemsAdapter.notifyDataSetChanged();
        }
    }
}
