/*
 * Binder proxy that sends a LogStatus across processes: notifyEvent writes it into a new interface
 * parcel and performs transaction code 4 through the base class.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ListenerProxy extends AbstractRemoteBinder implements RemoteCallback2 {
    @Override
    public final void notifyEvent(LogStatus logStatus) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelUtils.writeParcelable(newInterfaceParcel, logStatus);
        transactVoid(newInterfaceParcel, 4);
    }

    public ListenerProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
