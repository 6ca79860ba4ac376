/*
 * Wraps a Bundle in a copy made with the Bundle copy constructor; EMPTY wraps a fresh empty
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder {

    public static final BundleHolder EMPTY = new BundleHolder(new Bundle());

    public final Bundle bundle;
    public BundleHolder(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

}
