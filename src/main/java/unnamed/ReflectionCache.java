/*
 * Static fields for a cached reflective Method and a flag saying whether it has been fetched, plus
 * whether the device runs API level 27 or later.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCache {
    public static boolean methodFetched;
    public static Method cachedMethod;
    public static final boolean isApi27OrAbove;

    static {
        isApi27OrAbove = Build.VERSION.SDK_INT >= 27;
    }
}
