/*
 * Adapts a Callbacks object to the platform floating action mode callback. onGetContentRect rounds
 * the float rectangle read from contentRect into the integer Rect, create and prepare both rebuild
 * the menu through updateMenu, destroy runs the closer, and item clicks are never consumed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.Objects;

public final class ActionModeCallbackWrapper extends android.view.ActionMode.Callback2 implements android.view.ActionMode.Callback {
    public final Callbacks actionModeCallback;

    public ActionModeCallbackWrapper(Callbacks actionModeCallback) {
        super();
        this.actionModeCallback = actionModeCallback;
    }

    @Override
    public void onGetContentRect(android.view.ActionMode actionMode, View view, Rect rect) {
        FloatRect rect2 = (FloatRect)actionModeCallback.contentRect.get();
        // Each edge is rounded to the nearest integer, so a left of 10.5 becomes 11 and a bottom
        // of 40.4 becomes 40.
        rect.set(Math.round(rect2.left), Math.round(rect2.top), Math.round(rect2.right), Math.round(rect2.bottom));
    }

    @Override
    public boolean onActionItemClicked(android.view.ActionMode actionMode, MenuItem item) {
        Objects.requireNonNull(actionModeCallback);
        return false;
    }

    @Override
    public boolean onCreateActionMode(android.view.ActionMode actionMode, Menu menu) {
        actionModeCallback.updateMenu(menu);
        // Returning false when updateMenu left no items stops the action mode from being shown.
        return menu.size() > 0;
    }

    @Override
    public void onDestroyActionMode(android.view.ActionMode actionMode) {
        actionModeCallback.closer.close();
    }

    @Override
    public boolean onPrepareActionMode(android.view.ActionMode actionMode, Menu menu) {
        return actionModeCallback.updateMenu(menu);
    }
}
