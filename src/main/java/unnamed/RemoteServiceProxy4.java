/*
 * Binder proxy typed as RemoteService2 that adds no members and hands its binder, descriptor and
 * flag straight to AbstractRemoteBinder.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy4 extends AbstractRemoteBinder implements RemoteService2 {
    public RemoteServiceProxy4(IBinder binder, String descriptor, byte flag) {
        super(binder, descriptor, flag);
    }
}
