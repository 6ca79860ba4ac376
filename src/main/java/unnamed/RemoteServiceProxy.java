/*
 * Binder proxy that asks a remote service for a name with transaction code 1 and for a token with
 * code 2, reading one string from each reply and recycling the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends AbstractRemoteBinder implements ServiceProxyInterface {
   public RemoteServiceProxy(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }

   @Override
   public final String queryName() {
      Parcel reply = this.transactForReplyWrapped(this.createRequestParcel(), 1);
      String name = reply.readString();
      reply.recycle();
      return name;
   }

   @Override
   public final String queryToken() {
      Parcel reply = this.transactForReplyWrapped(this.createRequestParcel(), 2);
      String token = reply.readString();
      reply.recycle();
      return token;
   }
}
