/*
 * Binder wrapper that hands its remote, descriptor and kind to AbstractRemoteBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends AbstractRemoteBinder {
   public BinderProxy(IBinder remote, String descriptor, byte kind) {
      super(remote, descriptor, kind);
   }
}
