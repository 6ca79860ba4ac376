/*
 * Extends MenuListView so that pointer hover over menu rows is reported to a StateListener, and so
 * that two arrow keys open a submenu or close the menu. The constructor picks which arrow means
 * open and which means back from the layout direction. onHoverEvent unwraps any header adapter and
 * finds the Command under the pointer. When that Command differs from hoveredItem, it reports the
 * row left and then the row entered.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class HoverMenuListView
  extends MenuListView
{
  /**
   * Null until setHoverListener is called; while it is null, onHoverEvent skips all tracking and
   * hoveredItem keeps its value.
   */
  public StateListener hoverListener;
  public Command hoveredItem;
  public final byte submenuKeyCode;
  public final byte backKeyCode;
  
  public HoverMenuListView(Context context, boolean paramBoolean)
  {
    super(context, paramBoolean);
    // in right-to-left layouts the arrow keys swap roles
    if (1 == context.getResources().getConfiguration().getLayoutDirection())
    {
      submenuKeyCode = (byte)KeyEvent.KEYCODE_DPAD_LEFT;
      backKeyCode = (byte)KeyEvent.KEYCODE_DPAD_RIGHT;
      // The return is needed because both fields are final and may be assigned only once.
      return;
    }
    submenuKeyCode = (byte)KeyEvent.KEYCODE_DPAD_RIGHT;
    backKeyCode = (byte)KeyEvent.KEYCODE_DPAD_LEFT;
  }
  
  @Override
  public final boolean onHoverEvent(MotionEvent event)
  {
    if (hoverListener != null)
    {
      ListAdapter adapter = getAdapter();
      int headersCount = 0;
      Command item = null;
      if ((adapter instanceof HeaderViewListAdapter))
      {
        HeaderViewListAdapter header = (HeaderViewListAdapter)adapter;
        headersCount = header.getHeadersCount();
        adapter = header.getWrappedAdapter();
      }
      // The wrapped adapter must be a MenuAdapterWrapper, or this cast throws ClassCastException.
      MenuAdapterWrapper wrapped = (MenuAdapterWrapper)adapter;
      // 10 is the hover-exit action
      if (event.getAction() != 10)
      {
        int i = pointToPosition((int)event.getX(), (int)event.getY());
        if (i != -1)
        {
          // pointToPosition counts header rows, so they are subtracted: with 2 headers, list
          // position 3 becomes item 1. Header and footer rows fall outside 0 to getCount()-1 and
          // leave item null.
          i -= headersCount;
          if ((i >= 0) && (i < wrapped.getCount())) {
            item = wrapped.getItem(i);
          }
        }
      }
      Command previous = hoveredItem;
      // Compared by reference, so the listener fires only when the hovered row changes. Leaving
      // every row makes item null, so only the row left is reported.
      if (previous != item)
      {
        Device2 device = wrapped.device;
        if (previous != null) {
          hoverListener.onSuccess(device, previous);
        }
        hoveredItem = item;
        if (item != null) {
          hoverListener.onFailure(device, item);
        }
      }
    }
    return super.onHoverEvent(event);
  }
  
  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event)
  {
    ListMenuItemView selectedView = (ListMenuItemView)getSelectedView();
    if (selectedView != null)
    {
      if (keyCode == submenuKeyCode)
      {
        // The key is consumed even when the row is disabled or has no submenu.
        if ((selectedView.isEnabled()) && (selectedView.getItemData().hasSubMenu())) {
          performItemClick(selectedView, getSelectedItemPosition(), getSelectedItemId());
        }
        return true;
      }
      if (keyCode == backKeyCode)
      {
        // Clears the selection, then deactivates the adapter's device. The key is consumed in both
        // branches.
        setSelection(-1);
        ListAdapter adapter = getAdapter();
        MenuAdapterWrapper wrapped;
        if ((adapter instanceof HeaderViewListAdapter)) {
          wrapped = (MenuAdapterWrapper)((HeaderViewListAdapter)adapter).getWrappedAdapter();
        } else {
          wrapped = (MenuAdapterWrapper)adapter;
        }
        wrapped.device.setActive(false);
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }
  
  public void setHoverListener(StateListener paramStateListener)
  {
    hoverListener = paramStateListener;
  }
}
