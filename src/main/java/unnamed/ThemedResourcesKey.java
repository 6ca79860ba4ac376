/*
 * Value key pairing a Resources with a Theme, equal only when both parts are equal, so it can
 * index maps keyed by that pair.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {

    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        ThemedResourcesKey that = (ThemedResourcesKey) o;

        // Calls equals on this key's resources directly, so resources must be non-null, while the
        // theme below may be null on either side.
        boolean result = this.resources.equals(that.resources);

        if (!result)
            return false;

        result = Objects.equals(this.theme, that.theme);

        if (!result)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal keys get equal hashes.
        return Objects.hash(this.resources, this.theme);
    }
}
