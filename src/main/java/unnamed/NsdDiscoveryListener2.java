package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Mode 0 logs discovery for a DeviceScanner and resolves services it finds; mode 1 ref-counts
 * discovery sessions and hands found or lost services to an executor.
 */
public final class NsdDiscoveryListener2 implements NsdManager.DiscoveryListener {
    public final byte mode;
    public final Object owner;
    public final Object serviceKey;

    public NsdDiscoveryListener2(DeviceScanner deviceScanner, String str) {
        // Mode 0 keeps the scanner in owner and the service type string in serviceKey.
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
                str.getClass();
                Log.d("NSD", "Discovery started: " + str);
                return;
            default:
                DiscoveryRefCounter counter = (DiscoveryRefCounter) this.owner;
                // only the first active discovery reaches the target
                switch (counter.kind) {
                    case 0:
                        synchronized ((DiscoveryMonitor) counter.lock) {
                            // The count is raised under the lock, so a start and a stop arriving
                            // at once still leave it correct.
                            if (1 == ++counter.activeCount) {
                                ((DiscoveryHandler) counter.target).getClass();
                            }
                            break;
                        }
                    case 1:
                        synchronized ((DiscoveryMonitor) counter.lock) {
                            if (1 == ++counter.activeCount) {
                                ((DiscoveryObserver) counter.target).getClass();
                            }
                            break;
                        }
                    default:
                        synchronized ((DiscoveryMonitor) counter.lock) {
                            if (1 == ++counter.activeCount) {
                                ((DiscoveryObserver) counter.target).getClass();
                            }
                            break;
                        }
                }
                return;
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStopped(String str) {
        switch (this.mode) {
            case 0:
                // Throws on a null service type before anything is logged.
                str.getClass();
                Log.d("NSD", "Discovery stopped: " + str);
                ((DeviceScanner) this.owner).headerCache.remove((String) this.serviceKey);
                return;
            default:
                DiscoveryRefCounter counter = (DiscoveryRefCounter) this.owner;
                // only the last stopped discovery reaches the target
                switch (counter.kind) {
                    case 0:
                        synchronized ((DiscoveryMonitor) counter.lock) {
                            // The matching decrement; a stop without a prior start takes the count
                            // below zero.
                            if (--counter.activeCount == 0) {
                                ((DiscoveryHandler) counter.target).getClass();
                            }
                            break;
                        }
                    case 1:
                        synchronized ((DiscoveryMonitor) counter.lock) {
                            if (--counter.activeCount == 0) {
                                ((DiscoveryObserver) counter.target).getClass();
                            }
                            break;
                        }
                    default:
                        synchronized ((DiscoveryMonitor) counter.lock) {
                            if (--counter.activeCount == 0) {
                                ((DiscoveryObserver) counter.target).getClass();
                            }
                            break;
                        }
                }
                return;
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        switch (this.mode) {
            case 0:
                nsdServiceInfo.getClass();
                Log.d("NSD", "Found " + nsdServiceInfo.getServiceName() + " type=" + nsdServiceInfo.getServiceType());
                // The key joins name and type with "|", so a name found under two service types is
                // resolved once per type.
                String resolveKey = TextConcat.concat(nsdServiceInfo.getServiceName(), "|", nsdServiceInfo.getServiceType());
                DeviceScanner deviceScanner = (DeviceScanner) this.owner;
                ConcurrentHashMap.KeySetView keySetView = deviceScanner.resolvingKeys;
                // Set add is atomic, so only the first report of a service starts a resolve; later
                // reports are skipped while it is pending.
                boolean added = keySetView.add(resolveKey);
                Log.d("NSD", "Found " + nsdServiceInfo.getServiceName() + ", resolveKeyAdded=" + added);
                if (added) {
                    try {
                        deviceScanner.nsdManager.resolveService(nsdServiceInfo, new ServiceResolveListener(deviceScanner, resolveKey));
                        return;
                    } catch (Throwable th) {
                        // If resolveService throws, the key is removed so a later report can try
                        // again.
                        keySetView.remove(resolveKey);
                        Log.e("NSD", "resolveService threw: " + th.getMessage());
                        return;
                    }
                }
                return;
            default:
                ((ExecutorHolder) this.serviceKey).executor.submit(new ResultCallback((byte) 13, this, nsdServiceInfo, false));
                return;
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        switch (this.mode) {
            case 0:
                nsdServiceInfo.getClass();
                Log.d("NSD", "Lost " + nsdServiceInfo.getServiceName() + " type=" + nsdServiceInfo.getServiceType());
                return;
            default:
                ((ExecutorHolder) this.serviceKey).executor.submit(new DispatchRunnable2((byte) 15, this, nsdServiceInfo, false));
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
                    // Stopping can throw when discovery never began; that failure is ignored so
                    // cleanup below still runs.
                    deviceScanner.nsdManager.stopServiceDiscovery(this);
                } catch (Throwable unused) {
                }
                // Freeing the cache entry lets a later attempt restart discovery for this service
                // type.
                deviceScanner.headerCache.remove((String) this.serviceKey);
                return;
            default:
                DiscoveryRefCounter counter = (DiscoveryRefCounter) this.owner;
                // A failed start does not change the active count, so a later successful start
                // still counts as the first.
                switch (counter.kind) {
                    case 0:
                        ((DiscoveryHandler) counter.target).getClass();
                        break;
                    case 1:
                        ((DiscoveryObserver) counter.target).getClass();
                        break;
                    default:
                        ((DiscoveryObserver) counter.target).getClass();
                        break;
                }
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
                    // A second stop is attempted after a failed stop, with any error ignored.
                    deviceScanner.nsdManager.stopServiceDiscovery(this);
                } catch (Throwable unused) {
                }
                deviceScanner.headerCache.remove((String) this.serviceKey);
                return;
            default:
                return;
        }
    }

    public NsdDiscoveryListener2(ExecutorHolder executorHolder, DiscoveryRefCounter counter) {
        // Mode 1 swaps the field roles: serviceKey holds the executor holder and owner holds the
        // counter.
        this.mode = (byte) 1;
        this.serviceKey = executorHolder;
        this.owner = counter;
    }
}
