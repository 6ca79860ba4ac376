/*
 * Accessibility delegate for one Android view hosted inside a ComposeHostView. When node info is
 * initialised, it fills in the standard fields and hides the node while the host's accessibility
 * delegate is enabled. It sets the parent to the nearest layout ancestor whose node set has 8, and
 * it links traversal-before and traversal-after targets read from the host delegate's id maps.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ComposeHostView owner;
    public final LayoutTreeNode node;
    public final ComposeHostView parent;

    public ViewAccessibilityDelegate(ComposeHostView owner, LayoutTreeNode node, ComposeHostView parent) {
        this.owner = owner;
        this.node = node;
        this.parent = parent;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfoWrapper) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoWrapper.nodeInfo;
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        ComposeHostView hostView = this.owner;
        ComposeAccessibilityDelegate accessibilityDelegate = hostView.accessibilityDelegate;
        // While the host's delegate is enabled, this view's node is marked invisible to the user.
        if (accessibilityDelegate.isEnabled()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        LayoutTreeNode layoutNode = this.node;
        LayoutTreeNode semanticsParent = layoutNode.getParent();
        Integer num = null;
        // Walk up to the closest ancestor that carries semantics
        while (true) {
            // The walk stops at the first ancestor whose node set has 8; if it passes the top
            // without one, the parent stays null.
            if (semanticsParent == null) {
                semanticsParent = null;
                break;
            }
            if (semanticsParent.nodes.has(8)) {
                break;
            } else {
                semanticsParent = semanticsParent.getParent();
            }
        }
        if (semanticsParent != null) {
            Integer parentId = semanticsParent.semanticsId;
            // The root semantics node maps to -1, the host-view id for setParent, so a child of
            // the root points at parentView itself rather than a virtual node.
            if (parentId != null && parentId.intValue() == hostView.getSemanticsOwner().getRootNode().id) {
                parentId = -1;
            }
            num = parentId;
        }
        // A missing ancestor or id also gives -1; e.g. parent id 5 with root id 1 sets the parent
        // to (parentView, 5), while parent id 1 sets (parentView, -1).
        int parentVirtualId = num != null ? num.intValue() : -1;
        nodeInfoWrapper.parentVirtualDescendantId = parentVirtualId;
        ComposeHostView parentView = this.parent;
        accessibilityNodeInfo.setParent(parentView, parentVirtualId);
        int semanticsId = layoutNode.semanticsId;
        // -1 means no traversal-before target. A hosted Android view with that id is linked
        // directly, otherwise the virtual node under parentView, and the key is added as extra
        // data.
        int beforeId = accessibilityDelegate.traversalBeforeIds.get(semanticsId);
        if (beforeId != -1) {
            HostedView beforeView = ComposeViewUtils.findHostedView(hostView.getAndroidViewsHandler$ui(), beforeId);
            if (beforeView != null) {
                accessibilityNodeInfo.setTraversalBefore(beforeView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(parentView, beforeId);
            }
            hostView.addExtraData(semanticsId, accessibilityNodeInfo, accessibilityDelegate.traversalBeforeKey);
        }
        // Same lookup for the traversal-after target, with its own key.
        int afterId = accessibilityDelegate.traversalAfterIds.get(semanticsId);
        if (afterId != -1) {
            HostedView afterView = ComposeViewUtils.findHostedView(hostView.getAndroidViewsHandler$ui(), afterId);
            if (afterView != null) {
                accessibilityNodeInfo.setTraversalAfter(afterView);
            } else {
                accessibilityNodeInfo.setTraversalAfter(parentView, afterId);
            }
            hostView.addExtraData(semanticsId, accessibilityNodeInfo, accessibilityDelegate.traversalAfterKey);
        }
    }
}
