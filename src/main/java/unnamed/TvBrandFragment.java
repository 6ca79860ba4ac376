package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.remote.RemoteActivity;

import renlevia.universal.tv.remote.control.R;

/**
 * The Android TV remote's device list: the TVs that announce the remote v2 service on the local
 * network (NSD), each as a RemoteEndpoint; a tap connects the remote to it (BrandLaunchListener
 * kind 3).
 */
public final class TvBrandFragment extends BaseFragment {
    public static final String SERVICE_TYPE = "_androidtvremote2._tcp.";

    public static RemoteEndpoint selectedDevice;

    public RemoteActivity androidTvRemote;
    public FirebaseAnalytics analytics;
    public ArrayAdapter<RemoteEndpoint> deviceAdapter;
    public NsdManager nsdManager;
    public NsdManager.DiscoveryListener discoveryListener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        androidTvRemote = (RemoteActivity) context;
        analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.tv_brand_fragment_android, container, false);
        ListView list = root.findViewById(R.id.device_list_android);
        list.setEmptyView(root.findViewById(R.id.device_list_empty_android));
        if (deviceAdapter == null) {
            deviceAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        }
        list.setAdapter(deviceAdapter);
        list.setOnItemClickListener(new BrandLaunchListener(this, (byte) 3));
        startDiscovery();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (nsdManager != null && discoveryListener != null) {
            try {
                nsdManager.stopServiceDiscovery(discoveryListener);
            } catch (RuntimeException e) {
                Log.w("AtvRemote.TvBrandFrgmnt", "Discovery was not running", e);
            }
        }
        discoveryListener = null;
    }

    private void startDiscovery() {
        nsdManager = (NsdManager) requireContext().getSystemService(Context.NSD_SERVICE);
        if (nsdManager == null) {
            return;
        }
        discoveryListener = new NsdManager.DiscoveryListener() {
            @Override
            public void onServiceFound(NsdServiceInfo info) {
                nsdManager.resolveService(info, new NsdManager.ResolveListener() {
                    @Override
                    public void onServiceResolved(NsdServiceInfo resolved) {
                        addDevice(new RemoteEndpoint(resolved.getHost(), resolved.getPort(), SERVICE_TYPE, resolved.getServiceName()));
                    }

                    @Override
                    public void onResolveFailed(NsdServiceInfo failed, int errorCode) {
                        Log.w("AtvRemote.TvBrandFrgmnt", "Resolve failed " + errorCode + " for " + failed.getServiceName());
                    }
                });
            }

            @Override
            public void onServiceLost(NsdServiceInfo info) {
            }

            @Override
            public void onDiscoveryStarted(String serviceType) {
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
            }

            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                Log.w("AtvRemote.TvBrandFrgmnt", "Discovery failed " + errorCode);
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
            }
        };
        try {
            nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
        } catch (RuntimeException e) {
            Log.w("AtvRemote.TvBrandFrgmnt", "Discovery could not start", e);
        }
    }

    /** Adds a found TV once, on the main thread. */
    public final void addDevice(RemoteEndpoint endpoint) {
        androidTvRemote.runOnUiThread(() -> {
            if (deviceAdapter.getPosition(endpoint) < 0) {
                deviceAdapter.add(endpoint);
            }
        });
    }
}
