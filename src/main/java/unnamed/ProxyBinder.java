package unnamed;

import android.os.IBinder;

/**
 * Binder wrapper that only forwards its arguments to AbstractRemoteBinder.
 */
public final class ProxyBinder extends AbstractRemoteBinder implements RemoteServiceInterface {
    public ProxyBinder(IBinder binder, String str, byte b) {
        super(binder, str, b);
    }
}
