/*
 * Pairs a Uri with a boolean as a value key. It equals only another UriFlagKey with an equal uri
 * and the same flag, and its hash is built from both.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagKey {

    public final Uri uri;

    public final boolean flag;

    public UriFlagKey(boolean flag, Uri uri) {
        this.uri = uri;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (UriFlagKey.class.equals(obj != null ? obj.getClass() : null)) {
            UriFlagKey iid = (UriFlagKey)obj;
            // uri must be non-null, since both equals and hashCode call methods on it.
            return uri.equals(iid.uri) && flag == iid.flag;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(flag) + uri.hashCode() * 31;
    }
}
