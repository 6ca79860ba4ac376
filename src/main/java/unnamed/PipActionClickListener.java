/*
 * Menu click listener that sends the action's PendingIntent through Checks.send. It always returns
 * true, marking the click as handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class PipActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public PipActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Checks.send(action.getActionIntent());
        return true;
    }
}
