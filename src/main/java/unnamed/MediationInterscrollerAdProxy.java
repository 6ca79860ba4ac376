/*
 * Binder proxy for the IMediationInterscrollerAd interface. Each method builds a parcel with
 * newInterfaceParcel, runs a transaction with a fixed code and decodes the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MediationInterscrollerAdProxy extends AbstractRemoteBinder implements IInterface {
    public MediationInterscrollerAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd", (byte) 4);
    }

    public final fz1 getView() {
        // Uses transaction code 1; WrapperUtils turns the reply into a wrapper.
        return WrapperUtils.readWrapper(transactForReplyWrapped(newInterfaceParcel(), 1));
    }

    public final boolean isReady() {
        Parcel transactForReplyWrapped = transactForReplyWrapped(newInterfaceParcel(), 2);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // Uses transaction code 2. Any nonzero int means ready, and the reply parcel is recycled
        // after it is read.
        boolean z = transactForReplyWrapped.readInt() != 0;
        transactForReplyWrapped.recycle();
        return z;
    }
}
