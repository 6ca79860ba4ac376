/*
 * Receives network service discovery callbacks from NsdManager and logs each under the "NsdHelper"
 * tag. A kind byte picks the holder type: 0 treats the holder as a RequestBuilder, any other value
 * as an NsdDiscoverer. For a found service, the holder's manager resolves it with the holder's
 * resolve listener. For a lost service, the static lastService of the matching holder class is
 * cleared when it is that same object.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
    /**
     * Only 0 is tested; every other value takes the NsdDiscoverer branches.
     */
    public final byte kind;
    /**
     * Must be a RequestBuilder for kind 0 or an NsdDiscoverer otherwise, or the casts in
     * onServiceFound throw ClassCastException.
     */
    public final Object holder;

    public NsdDiscoveryListener(Object holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onDiscoveryStarted(String str) {
        switch (this.kind) {
            case 0:
                Log.d("NsdHelper", "Service discovery started");
                return;
            default:
                Log.d("NsdHelper", "Service discovery started");
                return;
        }
    }

    @Override
    public final void onDiscoveryStopped(String str) {
        switch (this.kind) {
            case 0:
                Log.i("NsdHelper", "Discovery stopped: " + str);
                return;
            default:
                Log.i("NsdHelper", "Discovery stopped: " + str);
                return;
        }
    }

    @Override
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        byte kind = this.kind;
        Object holder = this.holder;
        switch (kind) {
            case 0: {
                Log.d("NsdHelper", "Service discovery success" + nsdServiceInfo);
                // Both the manager and the resolve listener come from the holder and are cast at
                // each call.
                RequestBuilder bridgeRequest = (RequestBuilder) holder;
                // An IllegalArgumentException from resolveService is logged rather than rethrown,
                // so a refused resolve does not escape the callback.
                try {
                    ((NsdManager) bridgeRequest.manager).resolveService(nsdServiceInfo, (ServiceResolveListener) bridgeRequest.resolveListener);
                } catch (IllegalArgumentException e) {
                    Log.e("NsdHelper", "Resolve not started: " + e.getMessage());
                }
                return;
            }
            default: {
                Log.d("NsdHelper", "Service discovery success" + nsdServiceInfo);
                NsdDiscoverer nsdHelper = (NsdDiscoverer) holder;
                ServiceResolveListener resolveListener = (ServiceResolveListener) nsdHelper.resolveListener;
                try {
                    ((NsdManager) nsdHelper.manager).resolveService(nsdServiceInfo, resolveListener);
                } catch (IllegalArgumentException e) {
                    Log.e("NsdHelper", "Resolve not started: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo service) {
        switch (this.kind) {
            case 0:
                Log.e("NsdHelper", "service lost" + service);
                // Identity comparison: a different NsdServiceInfo object describing the same
                // service leaves lastService set.
                if (RequestBuilder.lastService == service) {
                    RequestBuilder.lastService = null;
                }
                return;
            default:
                Log.e("NsdHelper", "service lost" + service);
                // Same identity rule for the NsdDiscoverer static field.
                if (NsdDiscoverer.lastService == service) {
                    NsdDiscoverer.lastService = null;
                    return;
                }
        }
    }

    @Override
    public final void onStartDiscoveryFailed(String str, int n) {
        switch (this.kind) {
            case 0:
                // Only the error code is logged; the service type argument is not used.
                Log.e("NsdHelper", "Discovery failed: Error code:" + n);
                return;
            default:
                Log.e("NsdHelper", "Discovery failed: Error code:" + n);
                return;
        }
    }

    @Override
    public final void onStopDiscoveryFailed(String str, int n) {
        switch (this.kind) {
            case 0:
                // Logs the stop failure's error code in the same text as a start failure.
                Log.e("NsdHelper", "Discovery failed: Error code:" + n);
                return;
            default:
                Log.e("NsdHelper", "Discovery failed: Error code:" + n);
                return;
        }
    }
}
