/*
 * Selects routes by a list of control categories that is read lazily from the Bundle under
 * "controlCategories" and then cached. Equality, hashing and the string form all go through that
 * list.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaRouteSelector {
    /**
     * An empty bundle with no list, so its categories resolve to the empty list.
     */
    public static final MediaRouteSelector EMPTY = new MediaRouteSelector(new Bundle(), null);
    public final Bundle mBundle;
    public List mControlCategories;

    public MediaRouteSelector(Bundle bundle, ArrayList arrayList) {
        this.mBundle = bundle;
        this.mControlCategories = arrayList;
    }

    /**
     * After the first call mControlCategories is never null. A missing or empty bundle list
     * becomes Collections.EMPTY_LIST, so equals and hashCode never see null.
     */
    public final void ensureControlCategories() {
        if (this.mControlCategories == null) {
            List<String> stringArrayList = this.mBundle.getStringArrayList("controlCategories");
            this.mControlCategories = stringArrayList;
            if (stringArrayList == null || stringArrayList.isEmpty()) {
                this.mControlCategories = Collections.EMPTY_LIST;
            }
        }
    }

    public final ArrayList getControlCategories() {
        ensureControlCategories();
        // Returns a fresh copy, so changes made by a caller do not reach the cached list.
        return new ArrayList(this.mControlCategories);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof MediaRouteSelector) {
            MediaRouteSelector mediaRouteSelector = (MediaRouteSelector) obj;
            // Both sides are resolved first, because either one may still hold a null list.
            ensureControlCategories();
            mediaRouteSelector.ensureControlCategories();
            return this.mControlCategories.equals(mediaRouteSelector.mControlCategories);
        }
        return false;
    }

    public final int hashCode() {
        ensureControlCategories();
        return this.mControlCategories.hashCode();
    }

    public final String toString() {
        return "MediaRouteSelector{ controlCategories=" + Arrays.toString(getControlCategories().toArray()) + " }";
    }
}
