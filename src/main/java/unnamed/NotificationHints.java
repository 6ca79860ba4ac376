/*
 * Static helpers: two set a hint of zero on a notification action builder, and one copies a node's
 * text-change attribute onto an accessibility event.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class NotificationHints {

    public static void applyStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }

    public static void applyEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static final void applyTextChangeTypes(NodeInfo nodeInfo, AccessibilityEvent accessibilityEvent) {

        NodeData data = nodeInfo.data;
        // A node carrying the UNSUPPORTED attribute stops here through Assertions.fail, leaving
        // the event unchanged.
        Object s = data.attributes.get(TextAttributes.UNSUPPORTED);

        if (s != null) {
            Assertions.fail();
            return;
        }

        s = data.attributes.get(TextAttributes.TEXT_CHANGE);

        int changeTypes = s != null ? 1 : 0;

        // ORs in bit 1 only when TEXT_CHANGE is present, so change types already on the event are
        // kept, never cleared.
        accessibilityEvent.setTextChangeTypes(accessibilityEvent.getTextChangeTypes() | changeTypes);
    }
}
