/*
 * Wraps a remote IBinder; getControl sends a newInterfaceParcel as transaction 20 and decodes the
 * reply into a ControlInterface.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends AbstractRemoteBinder {

    // Transaction code 20 returns the control interface
    public final ControlInterface getControl() {
        return ControlInterfaceReader.fromReply(transactForReplyWrapped(newInterfaceParcel(), 20));
    }

    public ServiceProxy(IBinder obj, String descriptor, byte mode)
    {
        super(obj, descriptor, mode);
    }
}
