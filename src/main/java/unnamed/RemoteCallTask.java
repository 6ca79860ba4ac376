/*
 * Task that, when run with a RemoteServiceClient, writes the name, callback and fresh request
 * metadata into a parcel from the service proxy and sends it as transaction 13. When the client
 * reports the feature as unsupported, error 2016 is reported instead. An IllegalStateException
 * from any step goes to handleFailure.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallTask extends ApiCallTask {
        public final RemoteCallback callback;
        public final String name;

        @Override
        public final void execute(ServiceClient serviceClient) throws RemoteException {
            RemoteServiceClient client = (RemoteServiceClient) serviceClient;
            try {
                String str = this.name;
                RemoteCallback callback = this.callback;
                // Attaching happens before the feature check, so the task stays attached even when
                // the call ends in error 2016.
                client.attachTask(this);
                ServiceProxy proxy = (ServiceProxy) client.getService();
                if (client.isFeatureSupported()) {
                    RequestMetadata metadata = CodecWriter.newRequestMetadata();
                    Parcel parcel = proxy.obtainParcel();
                    // The write order (string, callback, metadata) must match the order in which
                    // the receiving side reads.
                    parcel.writeString(str);
                    ParcelWriter.writeTyped(parcel, callback);
                    ParcelWriter.writeTyped(parcel, metadata);
                    proxy.transact(parcel, 13);
                    return;
                }
                client.reportError(2016);
            } catch (IllegalStateException unused) {
                handleFailure();
            }
        }

        public RemoteCallTask(RemoteApiClient apiClient, TaskCompletionHandler handler, String str, RemoteCallback callback) {
            super(handler, (byte) 1);
            this.name = str;
            this.callback = callback;
        }
    }
