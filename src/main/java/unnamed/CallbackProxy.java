/*
 * Client-side binder proxy that passes a MediaRemoteInterface to the remote service through a
 * one-call transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CallbackProxy extends AbstractRemoteBinder implements RemoteCallbackService {
    @Override
    public final void sendCallback(MediaRemoteInterface mediaRemoteInterface) {
        // The parcel is written with the interface as a strong binder and sent as transaction code
        // 1 with no reply value read.
        Parcel parcelNewInterfaceParcel = newInterfaceParcel();
        ParcelUtil.writeStrongInterface(parcelNewInterfaceParcel, mediaRemoteInterface);
        transactVoid(parcelNewInterfaceParcel, 1);
    }

    public CallbackProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
