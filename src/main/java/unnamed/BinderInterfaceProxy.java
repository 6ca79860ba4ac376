/*
 * AbstractRemoteBinder subclass exposing IInterface, passing its binder, string and byte straight
 * to the superclass.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterfaceProxy extends AbstractRemoteBinder implements IInterface {
    public BinderInterfaceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
