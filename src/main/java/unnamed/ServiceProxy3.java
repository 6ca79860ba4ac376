/*
 * Acts as the client-side proxy for IRemoteService over a Binder. Each method obtains a parcel
 * from newInterfaceParcel, writes its arguments in order and sends it with transactVoid under a
 * fixed transaction code from 1 to 7. The codes and argument order must match what the service
 * side reads, since a swapped code would run a different remote method.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy3 extends AbstractRemoteBinder implements IRemoteService {
    public ServiceProxy3(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }

    @Override
    public final void setLevel(int i) {
        Parcel parcel = newInterfaceParcel();
        parcel.writeInt(i);
        transactVoid(parcel, 4);
    }

    @Override
    public final void setPayload(LogStatus logStatus) {
        Parcel parcel = newInterfaceParcel();
        // The status object goes through ParcelHelper, which receives the parcel first.
        ParcelHelper.writeParcelable(parcel, logStatus);
        transactVoid(parcel, 5);
    }

    /**
     * Calls without arguments send only the interface parcel.
     */
    @Override
    public final void start() {
        transactVoid(newInterfaceParcel(), 1);
    }

    @Override
    public final void stop() {
        transactVoid(newInterfaceParcel(), 2);
    }

    @Override
    public final void registerCallback(IRemoteCallback callback) {
        Parcel parcel = newInterfaceParcel();
        ParcelHelper.writeCallback(parcel, callback);
        transactVoid(parcel, 3);
    }

    @Override
    public final void pause() {
        transactVoid(newInterfaceParcel(), 6);
    }

    @Override
    public final void resume() {
        transactVoid(newInterfaceParcel(), 7);
    }
}
