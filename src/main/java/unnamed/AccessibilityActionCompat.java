/*
 * Wraps an Android AccessibilityNodeInfo.AccessibilityAction together with its numeric id and an
 * optional argument class. The static block builds one instance per action when the class loads.
 * Entries that pass no framework object get one built by the constructor from the id and label.
 * The later entries pass the platform constant when the running SDK level has it and null
 * otherwise, which falls back to a new action built from the same android.R.id resource. Nine
 * instances are kept in public constants, and equality, hashing and getId all rely on the wrapped
 * framework action.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    /**
     * The id given to the constructor; toString looks up the symbolic name from this value, not
     * from the wrapped action.
     */
    public final int mAction;
    /**
     * Never null after construction, because the main constructor replaces a null argument with a
     * newly built AccessibilityAction; it is typed Object, so each use casts it back.
     */
    public final Object mAccessibilityAction;
    /**
     * Class that describes the arguments the action expects, or null when it takes none.
     */
    public final Class<?> mRequiredArgumentKey;

    static {
        // The first run uses ids that are successive powers of two, from 1 up to 2097152, each
        // built with no label.
        new AccessibilityActionCompat(1, null);
        new AccessibilityActionCompat(2, null);
        new AccessibilityActionCompat(4, null);
        new AccessibilityActionCompat(8, null);
        ACTION_CLICK = new AccessibilityActionCompat(16, null);
        new AccessibilityActionCompat(32, null);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(64, null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(128, null);
        // The (Class, int) constructor takes the argument class first and the id second, the
        // reverse order of the (int, String) form.
        new AccessibilityActionCompat(GranularityMoveAction.class, 256);
        new AccessibilityActionCompat(GranularityMoveAction.class, 512);
        new AccessibilityActionCompat(DirectionalMoveAction.class, 1024);
        new AccessibilityActionCompat(DirectionalMoveAction.class, 2048);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096, null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192, null);
        new AccessibilityActionCompat(16384, null);
        new AccessibilityActionCompat(32768, null);
        new AccessibilityActionCompat(65536, null);
        new AccessibilityActionCompat(TextArgumentsHandler.class, 131072);
        new AccessibilityActionCompat(262144, null);
        new AccessibilityActionCompat(524288, null);
        new AccessibilityActionCompat(1048576, null);
        new AccessibilityActionCompat(SelectionArgumentsHandler.class, 2097152);
        // From here each entry passes a framework action and an android.R.id resource; the
        // resource id goes into mAction, while getId reads the id of the wrapped action.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionArgs.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // Below API 29 the ternary yields null, so the constructor builds a new
        // AccessibilityAction from accessibilityActionPageUp with no label; the later SDK checks
        // (26, 28, 30, 32, 33, 34) work the same way.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, SetProgressArgs.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowArgs.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // ScrollInDirectionCompat.getAction is only evaluated on API 34 and above, because the
        // ternary skips it otherwise.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34 ? ScrollInDirectionCompat.getAction() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
        // For example, with SDK_INT 36 and SDK_INT_FULL 3600000 the check below fails and a new
        // action is built from the raw id, with 3600001 the platform constant is used, and below
        // 36 the && short-circuits before SDK_INT_FULL is read.
        int sdkInt = Build.VERSION.SDK_INT;
        // needs API 36.1 or newer; SDK_INT_FULL counts major * 100000 + minor
        new AccessibilityActionCompat(sdkInt >= 36 && (sdkInt < 36 ? sdkInt * 100000 : Build.VERSION.SDK_INT_FULL) >= 3600001 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION : null, 16908383, null, null, null);
    }

    /**
     * Reads the id from the wrapped framework action rather than returning mAction.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.mAccessibilityAction).getId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        AccessibilityActionCompat other = (AccessibilityActionCompat) obj;
        // Two instances are equal exactly when their wrapped actions are equal, or both are null;
        // mAction and mRequiredArgumentKey play no part.
        Object ownAction = this.mAccessibilityAction;
        if (ownAction != null) {
            Object otherAction = other.mAccessibilityAction;
            if (!ownAction.equals(otherAction)) {
                return false;
            }
        } else {
            Object otherAction = other.mAccessibilityAction;
            if (otherAction != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals: only the wrapped action contributes, and null gives 0.
        Object action = this.mAccessibilityAction;
        if (action != null) {
            return action.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        StringBuilder sb = new StringBuilder();
        sb.append("AccessibilityActionCompat: ");
        // When the name lookup yields ACTION_UNKNOWN, the wrapped action's label replaces it if
        // one is set. For example, an unmapped id with label "Zoom" prints
        // "AccessibilityActionCompat: Zoom", and with no label it prints
        // "AccessibilityActionCompat: ACTION_UNKNOWN".
        String actionSymbolicName = AccessibilityActionNames.getName(this.mAction);
        if (actionSymbolicName.equals("ACTION_UNKNOWN")) {
            accessibilityAction = (AccessibilityNodeInfo.AccessibilityAction) this.mAccessibilityAction;
            if (accessibilityAction.getLabel() != null) {
                actionSymbolicName = ((AccessibilityNodeInfo.AccessibilityAction) this.mAccessibilityAction).getLabel().toString();
            }
        }
        sb.append(actionSymbolicName);
        return sb.toString();
    }

    /**
     * Argument class first, then id; there is no label and no framework action, so one is built
     * from the id.
     */
    public AccessibilityActionCompat(Class<?> argumentClass, int actionId) {
        this(null, actionId, null, null, argumentClass);
    }

    /**
     * An id with an optional label and no argument class.
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this(null, actionId, label, null, null);
    }

    /**
     * A null action makes the constructor build a new AccessibilityAction from actionId and label.
     * A non-null action is kept as given, and label has no effect in that case.
     */
    public AccessibilityActionCompat(Object action, int actionId, String label, ActionHandler actionHandler, Class<?> argumentClass) {
        this.mAction = actionId;
        if (action == null) {
            this.mAccessibilityAction = new AccessibilityNodeInfo.AccessibilityAction(this.mAction, label);
        } else {
            this.mAccessibilityAction = action;
        }
        this.mRequiredArgumentKey = argumentClass;
    }
}
