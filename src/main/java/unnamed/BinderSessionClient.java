/*
 * Final binder proxy that hands its binder, descriptor and kind byte unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionClient
extends BinderProxyBase {
    public BinderSessionClient(IBinder iBinder, String descriptor, byte kind) {
        super(iBinder, descriptor, kind);
    }
}
