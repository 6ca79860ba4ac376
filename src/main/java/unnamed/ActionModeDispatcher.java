/*
 * Runs one of four behaviours chosen by the kind byte fixed at construction, each on the shared
 * ViewHolder. The behaviours are: run an action on the view's thread, invalidate the action mode,
 * invalidate its content rect, or start the controller and return a handle.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ActionModeDispatcher implements Function1 {
    public final byte kind;
    public final ViewHolder host;

    public ActionModeDispatcher(ViewHolder host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        ViewHolder host = this.host;
        switch (b) {
            case 0:
                Action2 action = (Action2) obj;
                View view = host.view;
                Handler handler = view.getHandler();
                // A view with no handler gives a null looper, so on a thread with no looper the
                // two nulls match and the action runs inline.
                Looper looper = handler != null ? handler.getLooper() : null;
                Looper currentLooper = Looper.myLooper();
                if (looper == currentLooper) {
                    action.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // When the caller is off the view's thread and the view has no handler, the
                    // action is neither run nor posted.
                    if (handler2 != null) {
                        handler2.post(new CommandTask(action, (byte) 1));
                    }
                }

                break;
            case 1:
                ActionMode actionMode = host.actionMode;
                if (actionMode != null) actionMode.invalidate();
                break;
            case 2:
                ActionMode actionMode2 = host.actionMode;
                if (actionMode2 != null) actionMode2.invalidateContentRect();
                break;
            // Any kind other than 0, 1 or 2 lands here, and it is the only branch that returns
            // something other than Unit.
            default:
                EffectScope scope = (EffectScope) obj;
                host.controller.start();
                return new EffectHandle(host, (byte) 3);
        }

        return unit;
    }
}
