/*
 * Binder proxy whose onResult puts the status object into a new parcel from newInterfaceParcel and
 * sends it through transactVoid with transaction code 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCallbackProxy extends AbstractRemoteBinder implements NativeCallback {
    public NativeCallbackProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback", (byte) 4);
    }

    @Override
    public final void onResult(final LogStatus status) {
        final Parcel newInterfaceParcel = newInterfaceParcel();
        ParcelUtils.writeInterface(newInterfaceParcel, status);
        transactVoid(newInterfaceParcel, 3);
    }
}
