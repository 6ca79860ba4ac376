/*
 * Binder client for RegistrationService; onRegistered sends transaction code 1 through the remote
 * binder with a parcel from newInterfaceParcel.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceClient extends AbstractRemoteBinder implements RegistrationService {
   @Override
   public final void onRegistered() {
      this.transactVoid(this.newInterfaceParcel(), 1);
   }

   public BinderServiceClient(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }
}
