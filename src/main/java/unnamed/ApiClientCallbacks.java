/*
 * Connects an ApiClient's connection state to the API calls sent through it. A suspension or
 * disconnect marks the owner disconnected. execute() records a call in the registry session, gives
 * it the session token, then either fails it with a status or runs it on its client. A dead remote
 * object becomes a deferred callback posted to the owner's handler, and the other callbacks do
 * nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Set;

public final class ApiClientCallbacks implements ConnectionCallbacks2 {

    public final ApiClient apiClient;

    public ApiClientCallbacks(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final void onConnected(Bundle bundle) {

    }

    @Override
    public final void onConnectionSuspended(int cause) {
        apiClient.markDisconnected();
        apiClient.callbacks.onConnectionSuspended(cause);
    }

    @Override
    public final boolean disconnect() {
        apiClient.markDisconnected();
        return true;
    }

    @Override
    public final ModifiedApiElement execute(ModifiedApiElement _anyApi) {
        ApiClient owner = this.apiClient;
        ConnectionToken token;

        try {
            ApiRegistry apiRegistry2 = owner.registry;
            ApiSession session = apiRegistry2.session;
            Set set = (Set) session.second;
            // The call joins the session set before any check, so it stays recorded even when it
            // is failed below.
            set.add(_anyApi);
            token = (ConnectionToken) session.third;
            _anyApi.tokenRef.set(token);
            ClientKey clientKey = _anyApi.clientKey;
            ApiClientInstance client = (ApiClientInstance) apiRegistry2.clients.get(clientKey);
            ArgChecks.checkNotNull(client, "Appropriate Api was not requested.");
            boolean connected = ((ClientConnectable) client).isConnected();
            // A disconnected client whose key is in failedConnections fails the call at once with
            // status 17 instead of running it.
            if (!connected && owner.failedConnections.containsKey(clientKey)) {
                Status status = new Status(17, null, null, null);
                _anyApi.failWith(status);
                return _anyApi;
            }
            else {
                try {
                    _anyApi.runOn(client);
                    return _anyApi;
                } catch (DeadObjectException e) {
                    Status status2 = new Status(8, e.getLocalizedMessage(), null, null);
                    _anyApi.failWith(status2);
                    throw e;
                } catch (RemoteException e) {
                    Status status3 = new Status(8, e.getLocalizedMessage(), null, null);
                    _anyApi.failWith(status3);
                }
            }
            return _anyApi;
        } catch (DeadObjectException e) {
            // Posted as message 1, so the DeferredCallback runs on the owner's handler thread
            // rather than here.
            DeferredCallback callback = new DeferredCallback(this, this);
            Handler handler = owner.handler;
            handler.sendMessage(handler.obtainMessage(1, callback));
            return _anyApi;
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome connectionOutcome, ApiMethod apiMethod, boolean isOptional) {

    }

    @Override
    public final void begin() {

    }

    @Override
    public final void connect() {

    }
}
