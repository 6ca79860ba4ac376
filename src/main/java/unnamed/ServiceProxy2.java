/*
 * Binder proxy that passes its binder, descriptor and byte unchanged to AbstractRemoteBinder.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends AbstractRemoteBinder implements ServiceInterface {
	public ServiceProxy2(IBinder iBinder, String descriptor, byte b) {
		super(iBinder, descriptor, b);
	}
}
