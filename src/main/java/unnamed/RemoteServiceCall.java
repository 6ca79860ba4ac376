/*
 * Callable that makes one call on a bound remote service and returns a Bundle instead of throwing.
 * It reads the current remote interface under the holder's lock and answers with an UNAVAILABLE
 * bundle when none is bound. Otherwise it invokes the remote method with the version byte, the
 * caller's package name, two strings and the extras. Failures become bundles too: a dead remote
 * object maps to UNAVAILABLE, any other Exception to ERROR, each with an optional detail string.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class RemoteServiceCall implements Callable {
    public final ServiceHolder serviceHolder;
    public final byte apiVersion;
    public final String arg1;
    public final String arg2;
    public final Bundle extras;

    public RemoteServiceCall(ServiceHolder serviceHolder, int i, String str, String str2, ServiceCallback serviceCallback, Bundle bundle) {
        this.serviceHolder = serviceHolder;
        // The int is narrowed to a byte, so only -128..127 survive unchanged; for example, 300
        // becomes 44.
        this.apiVersion = (byte) i;
        this.arg1 = str;
        this.arg2 = str2;
        this.extras = bundle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ServiceHolder serviceHolder = this.serviceHolder;
        byte b = this.apiVersion;
        String str = this.arg1;
        String str2 = this.arg2;
        Bundle bundle = this.extras;
        try {
            ServiceInterface serviceInterface;
            // The lock is held only to read the reference, so the remote call itself runs without
            // holding it.
            synchronized (serviceHolder.lock) {
                serviceInterface = serviceHolder.remote;
            }
            return serviceInterface == null ? BundleFactory.createBundle(107, ResultCodes.UNAVAILABLE) : ((ServiceProxy) serviceInterface).invokeMethod(b, serviceHolder.context.getPackageName(), str, str2, bundle);
        } catch (DeadObjectException e) {
            // DeadObjectException is a RemoteException subclass and is caught before the general
            // Exception branch, so it gets its own result code.
            ResultEvent resultEvent = ResultCodes.UNAVAILABLE;
            String describe = ExceptionUtils.describe(e);
            BaseBundle createBundle = BundleFactory.createBundle(5, resultEvent);
            // The detail key is added only when the exception description is not null.
            if (describe != null) {
                createBundle.putString("ADDITIONAL_LOG_DETAILS", describe);
            }
            return createBundle;
        } catch (Exception e2) {
            ResultEvent resultEvent2 = ResultCodes.ERROR;
            String describe2 = ExceptionUtils.describe(e2);
            BaseBundle createBundle2 = BundleFactory.createBundle(5, resultEvent2);
            if (describe2 != null) {
                createBundle2.putString("ADDITIONAL_LOG_DETAILS", describe2);
            }
            return createBundle2;
        }
    }
}
