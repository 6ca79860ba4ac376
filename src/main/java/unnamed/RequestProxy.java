/*
 * Binder proxy whose writeRequest writes a LogStatus into a parcel from newInterfaceParcel and
 * sends it with transaction code 1 through transactVoid.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RequestProxy extends AbstractRemoteBinder implements RemoteRequestService {
    @Override
    public final void writeRequest(LogStatus logStatus) {
        Parcel parcel = newInterfaceParcel();
        ParcelHelper.writeTypedObject(parcel, logStatus);
        transactVoid(parcel, 1);
    }

    public RequestProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
