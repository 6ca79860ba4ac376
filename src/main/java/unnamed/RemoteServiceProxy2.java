/*
 * A client-side binder proxy. Each method writes its one argument into a fresh parcel from
 * newInterfaceParcel and hands it to transactVoid with a fixed code: 1 for addListener, 2 for
 * setMode, 3 for sendRequest. These codes must match the dispatch on the remote side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy2 extends AbstractRemoteBinder implements RemoteServiceApi {
    @Override
    public final void sendRequest(LogStatus logger) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelWriter.writeParcelable(newInterfaceParcel, logger);
        transactVoid(newInterfaceParcel, 3);
    }

    public RemoteServiceProxy2(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    @Override
    public final void addListener(RemoteServiceListener logger) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelWriter.writeInterface(newInterfaceParcel, logger);
        transactVoid(newInterfaceParcel, 1);
    }

    @Override
    public final void setMode(int mode) {
        Parcel newInterfaceParcel = newInterfaceParcel();
        newInterfaceParcel.writeInt(mode);
        transactVoid(newInterfaceParcel, 2);
    }
}
