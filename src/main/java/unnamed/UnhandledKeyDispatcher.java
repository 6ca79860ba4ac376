/*
 * Walks views registered in viewMap, looking for ones that carry unhandled-key listeners in a view
 * tag, and calls the UnhandledKeyListeners hook for them.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import renlevia.universal.tv.remote.control.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList EMPTY_LIST = new ArrayList();
    public WeakHashMap viewMap;
    public SparseArray tagIds;
    public WeakReference rootRef;

    public final View findKeyReceiver(final View view) {
        ViewGroup vgroup;
        int i;
        // If viewMap is null or the view is not in it, neither the view nor its children are
        // searched.
        if (this.viewMap != null && this.viewMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                vgroup = (ViewGroup) view;
                // Children are searched last index first and depth first, and the first non-null
                // result from a child is returned at once.
                for (i = vgroup.getChildCount() - 1; i >= 0; --i) {
                    View keyReceiver = this.findKeyReceiver(vgroup.getChildAt(i));
                    if (keyReceiver != null) {
                        return keyReceiver;
                    }
                }
            }
            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                // only the most recently added listener is consulted
                i = listeners.size() - 1;
                // An empty listener list does not trigger the hook.
                if (i >= 0) {
                    UnhandledKeyListeners.onUnhandledKey();
                }
            }
        }
        return null;
    }
}
