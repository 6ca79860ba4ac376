/*
 * Connects a TextView to a PacketHandler built over the same view, and switches the handler's
 * ArrangementCenter target on or off, either from the view's XML attributes or through direct
 * setter calls.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class AutoSizeController {
    public final TextView textView;

    public final PacketHandler autoSizeHelper;

    public AutoSizeController(TextView textView) {
        this.textView = textView;
        this.autoSizeHelper = new PacketHandler(textView);
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = this.textView.getContext().obtainStyledAttributes(attrs, Styleables.TEXT_VIEW, defStyleAttr, 0);
        boolean autoSizeEnabled = true;
        try {
            // When the attribute at index 14 is absent, the default of true stays, so the target
            // is enabled unless the layout turns it off.
            if (a.hasValue(14)) {
                autoSizeEnabled = a.getBoolean(14, true);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading it throws.
            a.recycle();
        }

        this.setAutoSizeEnabled(autoSizeEnabled);
    }

    public final void setAutoSizeEnabled(boolean enabled) {
        ((ArrangementCenter) this.autoSizeHelper.target).setEnabled(enabled);
    }

    public final void setAutoSizeText(boolean enabled) {
        ((ArrangementCenter) this.autoSizeHelper.target).setTextFlag(enabled);
    }


}
