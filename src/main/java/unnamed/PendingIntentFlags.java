/*
 * Computes a flag word once at class load: 33554432 on API level 31 or newer, and 0 on older
 * releases.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutableFlag;

    static {
        mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
