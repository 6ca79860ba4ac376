/*
 * Connects to the phenotype service by its interface descriptor and start action, declaring the
 * features and minimum APK version it needs, while the parent class handles the connection.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeServiceClient extends ServiceClient {
    @Override
    public final IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // When the binder lives in this process and already holds a PhenotypeServiceProxy, that
        // object is returned; otherwise the binder is wrapped in a new proxy. A null binder yields
        // null.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (queryLocalInterface instanceof PhenotypeServiceProxy) {
            return (PhenotypeServiceProxy) queryLocalInterface;
        }
        return new PhenotypeServiceProxy(binder, "com.google.android.gms.phenotype.internal.IPhenotypeService", (byte) 5);
    }

    @Override
    public final ApiFeature[] getRequiredFeatures() {
        return ParcelWriter.phenotypeFeatures;
    }

    @Override
    public final int getMinApkVersion() {
        return 9410000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }

    /**
     * All arguments go unchanged to the parent.
     */
    public PhenotypeServiceClient(Context context, Looper looper, int i, ClientConfig settings, ConnectionListener callbacks, FailureListener failureListener) {
        super(context, looper, i, settings, callbacks, failureListener);
    }
}
