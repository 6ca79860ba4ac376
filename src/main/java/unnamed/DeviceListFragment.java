/*
 * Lists discovered TV devices and logs each new one to Firebase Analytics. onCreateView inflates
 * the list and binds a new ChannelAdapter, which is also published through the static
 * sharedDeviceAdapter. It then attaches a DeviceClickListener, installs a RequestBuilder callback
 * that wraps scanTimeoutRunnable, posts two DeviceListTask jobs and starts a ScanTimer.
 * addDiscoveredDevice derives a host key from whichever of three device types it receives and adds
 * each host at most once to the adapter and map. updateEmptyState toggles the list's visibility by
 * whether the adapter is empty.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import renlevia.universal.tv.remote.control.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.remote.VizioRemoteActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class DeviceListFragment extends BaseFragment {
    public static String lastDiscoveredHost;
    /**
     * Static, so every instance shares it and each onCreateView overwrites it; updateEmptyState
     * reads it.
     */
    public static ListView deviceListView;
    public static String selectedDeviceId;
    /**
     * Holds the adapter of whichever instance ran onCreateView last.
     */
    public static ChannelAdapter sharedDeviceAdapter;
    public RequestBuilder serviceDiscoveryManager;
    public FirebaseAnalytics mFirebaseAnalytics;

    public SyncObject deviceRepository;

    public String searchQuery;

    public String pendingHost;

    public ChannelAdapter deviceAdapter;

    public NsdDiscoverer deviceScanner;
    public Context appContext;

    /**
     * Bound to the main looper, so the delayed DeviceListTask jobs run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Handed to the discovery callback built in onCreateView.
     */
    public final TaskHolder scanTimeoutRunnable = new TaskHolder(this, (byte) 15);
    public final long startTime = System.currentTimeMillis();
    /**
     * Host keys already listed; this set is what keeps a device from being added twice.
     */
    public final HashSet discoveredHosts = new HashSet();

    /**
     * Maps each host key to the device object first added for it.
     */
    public final HashMap devicesByHost = new HashMap();

    public DeviceListFragment() {
        new ListenerTask(this, (byte) 4);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        // requireContext throws if the fragment is not attached, while getContext on the next line
        // may return null.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        this.appContext = getContext();

        View inflate = layoutInflater.inflate(R.layout.devicelist_fragment_fs, viewGroup, false);
        deviceListView = (ListView) inflate.findViewById(R.id.listdevices_fs);
        deviceAdapter = new ChannelAdapter(getContext());
        deviceListView.setAdapter(deviceAdapter);
        this.deviceRepository = SyncObject.getInstance();
        new VizioRemoteActivity();
        sharedDeviceAdapter = this.deviceAdapter;
        deviceListView.setOnItemClickListener(new DeviceClickListener(this));
        RequestBuilder manager = new RequestBuilder(getActivity(), (byte) 5);
        this.serviceDiscoveryManager = manager;
        // A callback already present on the new builder is released before the Futures callback
        // replaces it.
        if (manager.callback != null) {
            manager.release();
        }
        RequestBuilder builder = this.serviceDiscoveryManager;
        builder.callback = new Futures(builder, scanTimeoutRunnable, (byte) 1);
        ArrayList listeners = (ArrayList) builder.listeners;
        int size = listeners.size();

        // Each listener already registered on the builder is attached to the new callback.
        for (int i = 0; i < size; i++) {
            CallbackListener listener = (CallbackListener) listeners.get(i);
            Futures futures = (Futures) builder.callback;
            listener.attach(futures);
        }

        DeviceListTask taskHolder3 = new DeviceListTask(this, (byte) 0);
        // The two tasks are staggered, running 100 ms and 200 ms after the view is created.
        mainHandler.postDelayed(taskHolder3, 100L);

        DeviceListTask taskHolder4 = new DeviceListTask(this, (byte) 1);
        mainHandler.postDelayed(taskHolder4, 200L);

        ScanTimer countdownTimer = new ScanTimer(this, 25000L);
        countdownTimer.start();

        return inflate;
    }

    @Override
    public final void onStop() {
        this.mCalled = true;
    }

    /**
     * The host key depends on the type: the URI host for a RemoteEndpoint, the id for a
     * TvDeviceEntry, and for a VizioDeviceItem the host of the static NsdDiscoverer.serviceInfo,
     * not of the item. Any other type gives null and is ignored.
     */
    public final void addDiscoveredDevice(Object deviceObject) {
        String hostAddress = null;
        if (deviceObject instanceof RemoteEndpoint) {
            hostAddress = ((RemoteEndpoint) deviceObject).toUri().getHost();
        } else if (deviceObject instanceof VizioDeviceItem) {
            // String.valueOf turns a null host into the string "null", which then acts as an
            // ordinary key.
            hostAddress = String.valueOf(NsdDiscoverer.serviceInfo.getHost());
        } else if (deviceObject instanceof TvDeviceEntry) {
            hostAddress = ((TvDeviceEntry) deviceObject).id;
        }

        // A host seen before is skipped, so two endpoints at the same host list only the first.
        if (hostAddress != null && !discoveredHosts.contains(hostAddress)) {
            discoveredHosts.add(hostAddress);
            deviceAdapter.add(deviceObject);
            devicesByHost.put(hostAddress, deviceObject);

            String deviceName;
            if (deviceObject instanceof RemoteEndpoint) {
                deviceName = ((RemoteEndpoint) deviceObject).fragment.toString();
            } else if (deviceObject instanceof VizioDeviceItem) {
                deviceName = NsdDiscoverer.serviceInfo.getServiceName();
            } else if (deviceObject instanceof TvDeviceEntry) {
                deviceName = ((TvDeviceEntry) deviceObject).name;
            } else {
                deviceName = "Unknown Device";
            }
            // The display name is sent both as a user property and as the event's item id.
            Bundle params = new Bundle();
            mFirebaseAnalytics.setUserProperty("Discovered_TVs_fs", deviceName);
            params.putString(FirebaseAnalytics.Param.ITEM_ID, deviceName);
            mFirebaseAnalytics.logEvent("Discovered_TVs_fs", params);

        }
    }

    public final void startActivityFor(Class activityClass) {
        Intent intent = new Intent(getActivity(), activityClass);
        startActivity(intent);
    }

    /**
     * The list is hidden only when the adapter is empty and a context is available; it is shown
     * whenever the adapter has items.
     */
    public final void updateEmptyState() {
        ChannelAdapter adapter = this.deviceAdapter;
        if (adapter.getCount() == 0) {
            Context context = getContext();
            if (context != null) {
                deviceListView.setVisibility(View.GONE);
                if (ParcelWriter.isConnected(context)) {
                    ParcelWriter.isConnected(context);
                    context.getResources().getString(R.string.searching_for_devices_unknown_wifi);
                }
            }
        } else {
            deviceListView.setVisibility(View.VISIBLE);
        }
    }

}
