/*
 * AbstractRemoteBinder subclass implementing RemoteService, forwarding binder, string and byte
 * upward.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends AbstractRemoteBinder implements RemoteService {
    public RemoteBinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
