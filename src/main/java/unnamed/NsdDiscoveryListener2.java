/*
 * Logs an NSD discovery run started for a DeviceScanner and passes each newly seen service to a
 * resolve listener. Found services are deduplicated through the scanner's shared seenLocations
 * set, keyed by service name and type, so a pair is not resolved again while its key stays in the
 * set. When discovery stops, or fails to start or to stop, the listener removes its serviceKey
 * entry from the scanner's headerCache. On a failure it first tries to stop discovery itself.
 * Callbacks act only in mode 0, which the only constructor sets; any other mode makes them return
 * at once.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Mode 0 logs discovery for a DeviceScanner and resolves services it finds. Mode 1 was a library's
 * NSD discovery counter that R8 merged in; its classes are not in the tree, so nothing creates it.
 */
public final class NsdDiscoveryListener2 implements NsdManager.DiscoveryListener {
    /**
     * Checked by every callback. Only 0 does anything, and the constructor always stores 0.
     */
    public final byte mode;
    public final Object owner;
    /**
     * Key of this listener's entry in the scanner's headerCache, taken from the constructor's
     * string and removed when discovery ends or fails.
     */
    public final Object serviceKey;

    public NsdDiscoveryListener2(DeviceScanner deviceScanner, String str) {
        this.mode = (byte) 0;
        this.owner = deviceScanner;
        this.serviceKey = str;
    }

    private final void logEvent(int i, String str) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStarted(String str) {
        switch (this.mode) {
            case 0:
                // getClass throws NullPointerException on a null service type before it is logged.
                str.getClass();
                Log.d("NSD", "Discovery started: " + str);
                return;
            default:
                return;
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStopped(String str) {
        switch (this.mode) {
            case 0:
                str.getClass();
                Log.d("NSD", "Discovery stopped: " + str);
                ((DeviceScanner) this.owner).headerCache.remove((String) this.serviceKey);
                return;
            default:
                return;
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        switch (this.mode) {
            case 0:
                nsdServiceInfo.getClass();
                Log.d("NSD", "Found " + nsdServiceInfo.getServiceName() + " type=" + nsdServiceInfo.getServiceType());
                // The key combines name and type, so a service named A of type B gives "A|B", and
                // the same name under another type is tracked separately.
                String resolveKey = nsdServiceInfo.getServiceName() + "|" + nsdServiceInfo.getServiceType();
                DeviceScanner deviceScanner = (DeviceScanner) this.owner;
                ConcurrentHashMap.KeySetView keySetView = deviceScanner.seenLocations;
                // The set add is atomic, and it returns false when the key is already present. A
                // service reported again is logged here but is not resolved a second time.
                boolean added = keySetView.add(resolveKey);
                Log.d("NSD", "Found " + nsdServiceInfo.getServiceName() + ", resolveKeyAdded=" + added);
                if (added) {
                    try {
                        deviceScanner.nsdManager.resolveService(nsdServiceInfo, new NsdResolveListener(deviceScanner, resolveKey));
                        return;
                    } catch (Throwable th) {
                        // Removing the key after resolveService throws lets a later onServiceFound
                        // for the same service try the resolve again.
                        keySetView.remove(resolveKey);
                        Log.e("NSD", "resolveService threw: " + th.getMessage());
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        switch (this.mode) {
            case 0:
                nsdServiceInfo.getClass();
                // A lost service is only logged: its seenLocations key is not removed here.
                Log.d("NSD", "Lost " + nsdServiceInfo.getServiceName() + " type=" + nsdServiceInfo.getServiceType());
                return;
            default:
                return;
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStartDiscoveryFailed(String str, int i) {
        switch (this.mode) {
            case 0:
                DeviceScanner deviceScanner = (DeviceScanner) this.owner;
                str.getClass();
                Log.e("NSD", "Start failed " + str + " error=" + i);
                try {
                    // The stop attempt passes this same listener, and any throwable is ignored so
                    // the headerCache cleanup below still runs.
                    deviceScanner.nsdManager.stopServiceDiscovery(this);
                } catch (Throwable unused) {
                }
                deviceScanner.headerCache.remove((String) this.serviceKey);
                return;
            default:
                return;
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStopDiscoveryFailed(String str, int i) {
        switch (this.mode) {
            case 0:
                DeviceScanner deviceScanner = (DeviceScanner) this.owner;
                str.getClass();
                Log.e("NSD", "Stop failed " + str + " error=" + i);
                try {
                    // As in the start-failure path, stopping is retried with this listener,
                    // failures are swallowed and the cache entry is dropped anyway.
                    deviceScanner.nsdManager.stopServiceDiscovery(this);
                } catch (Throwable unused) {
                }
                deviceScanner.headerCache.remove((String) this.serviceKey);
                return;
            default:
                return;
        }
    }
}
