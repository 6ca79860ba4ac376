/*
 * Binder proxy for the signal generator interface. O0 writes its three arguments into a parcel in
 * a fixed order and sends them as transaction 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class SignalGeneratorProxy extends as5 implements o77 {
    public SignalGeneratorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGenerator", (byte) 4);
    }

    @Override
    public final void O0(fz1 wrapper, s77 request, l77 callback) {
        Parcel parcel = h1();
        xo6.e(parcel, wrapper);
        xo6.c(parcel, request);
        xo6.e(parcel, callback);
        G1(parcel, 1);
    }
}
