/*
 * Binder stub for an update-URLs callback. asInterface returns null for a null binder. If the
 * binder's local interface implements the callback, it returns that local object. Otherwise it
 * returns a proxy of kind 4 built with the same descriptor string.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub extends StubBase implements UpdateUrlsCallback {
    public static UpdateUrlsCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        // A local object that is not an UpdateUrlsCallback falls through to the proxy, just as a
        // remote binder does.
        if (queryLocalInterface instanceof UpdateUrlsCallback) {
            return (UpdateUrlsCallback) queryLocalInterface;
        }
        return new BinderInterfaceProxy(iBinder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback", (byte) 4);
    }

    protected UpdateUrlsCallbackStub() {
        super(null);
    }

}
