/*
 * Resolves color attributes from a context's theme and checks for AppCompat theme attributes.
 * getDisabledThemeColor tries resolveColorStateList first. If that gives no stateful list, it
 * falls back to getThemeColor with the theme's disabledAlpha applied. getThemeColor and
 * resolveColorStateList share the static tempAttrArray, writing their attribute into its only slot
 * before each obtainStyledAttributes call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

/**
 * Helpers for resolving theme colors and checking for an AppCompat theme.
 */
public abstract class ThemeUtils {

    public static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<TypedValue>();

    /**
     * Checks whether the theme in the context is AppCompat theme or not and logs an error if not.
     *
     */
    public static void checkAppCompatTheme(Context context, View view) {
        final TypedArray a = context.obtainStyledAttributes(ThemeStyleables.APP_COMPAT_THEME);
        try {
            final boolean windowAttrNotExist = !a.hasValue(117);
            // Only logs an error; no exception is thrown and the view is left as is.
            if(windowAttrNotExist) {
                Log.e("ThemeUtils","View " + view.getClass()
                        + " is an AppCompat widget that can only be used with a "
                        + "Theme.AppCompat theme (or descendant).");
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if logging throws.
            a.recycle();
        }
    }

    public static int getDisabledThemeColor(Context context, int colorClass) {
        ColorStateList csl = resolveColorStateList(context, colorClass);
        // DISABLED_STATE_SET holds the negated enabled state, which selects the list's not-enabled
        // entry and otherwise falls back to its default color.
        if (csl != null && csl.isStateful()) {
            // A stateful list already carries a disabled color; use it instead of applying the alpha
            return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
        }

        // One TypedValue per thread, created on first use and then reused.
        TypedValue typedValue = typedValueHolder.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            typedValueHolder.set(typedValue);
        }
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);

        float disabledAlpha = typedValue.getFloat();
        int baseColor = getThemeColor(context, colorClass);
        // Scales the base color's own alpha by disabledAlpha: alpha 255 with disabledAlpha 0.5
        // gives round(127.5) = 128.
        return ColorHelper.setAlphaComponent(baseColor,
                Math.round(Color.alpha(baseColor) * disabledAlpha));
    }

    public static int getThemeColor(Context context, int colorClass) {
        tempAttrArray[0] = colorClass;
        final TypedArray a = context.obtainStyledAttributes(null, tempAttrArray);
        try {
            // Returns 0 (transparent black) when the attribute is not set in the theme.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int colorClass) {
        tempAttrArray[0] = colorClass;
        final TypedArray a = context.obtainStyledAttributes(null, tempAttrArray);
        try {
            if (a.hasValue(0)) {
                final int id = a.getResourceId(0, 0);
                if (id != 0) {
                    // A resource reference is looked up through Brushes first. When that yields
                    // nothing, the TypedArray's own list is used, which can be null.
                    ColorStateList stateList = Brushes.getColorStateList(context, id);
                    if (stateList != null) {
                        return stateList;
                    }
                }
            }
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Each lookup overwrites slot 0 with its attribute before reading.
     */
    public static final int[] tempAttrArray = new int[1];

    // Disabled state
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    // Focused state
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    // Pressed state
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    // Checked state
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    // Empty state set
    public static final int[] EMPTY_STATE_SET = {};

}
