/*
 * Wraps a platform DisplayCutout so callers get its safe insets as the project's Insets type, with
 * equality, hashing and text all delegated to the wrapped cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    /**
     * Reads safe insets through CutoutHelper only on API 30 and above; older devices always get
     * Insets.NONE.
     */
    public final Insets getSafeInsets() {
        return Build.VERSION.SDK_INT >= 30 ? Insets.toCompatInsets(CutoutHelper.safeInsets(this.cutout)) : Insets.NONE;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class clazz = o.getClass();
            // Requires the exact same class, not a subclass, before comparing the wrapped cutouts.
            if (DisplayCutoutCompat.class == clazz) {
                return this.cutout.equals(((DisplayCutoutCompat) o).cutout);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
