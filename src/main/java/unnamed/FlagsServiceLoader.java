/*
 * Resolves the single FlagsService held by the static field, once at class initialization. Disk
 * reads are allowed during the lookup, and the caller's StrictMode policy is restored on every
 * exit path. When no candidate is found, a new default instance is stored.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class FlagsServiceLoader {
    public static final FlagsService flagsService;

    static {
        // Returns the previous policy, which each path below reinstates.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        Iterator it;
        try {
            // The candidate array is empty, so the iterator yields nothing and the default below
            // is used.
            it = Arrays.asList(new FlagsService[0]).iterator();
        } catch (Throwable th) {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        FlagsService service = null;
        try {
            if (it.hasNext()) {
                service = (FlagsService) it.next();
                // When a second candidate exists, false is passed to the check.
                SharedUtils.checkCondition("Expected at most one FlagsService", !it.hasNext());
            }
        } catch (Throwable th) {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
            throw th;
        }
        StrictMode.setThreadPolicy(allowThreadDiskReads);
        // No service was found, so fall back to a default instance.
        if (service == null) {
            service = new FlagsService();
        }
        flagsService = service;
    }
}
