/*
 * Shows devices found by Connect SDK discovery in a list and passes item clicks to a
 * BrandLaunchListener. onCreate builds the list over the devices list, registers this activity as
 * a discovery listener and starts discovery, and onDestroy stops and unregisters it. Each
 * discovery callback posts its change to the handler, which edits devices and devicesById and then
 * refreshes the adapter, so both collections are changed only on that thread.
 */
package h.p.o.l.o.repleh.sretho.fs;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import renlevia.universal.tv.remote.control.R;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseActivity;
import unnamed.BrandLaunchListener;

public class testActivity_Lg extends BaseActivity implements DiscoveryManagerListener {

    /**
     * The adapter reads this list directly, so every change to it is followed by
     * notifyDataSetChanged.
     */
    public final ArrayList<ConnectableDevice> devices = new ArrayList<ConnectableDevice>();
    public final HashMap<String, ConnectableDevice> devicesById = new HashMap<String, ConnectableDevice>();

    public ListView listView;
    public ArrayAdapter<ConnectableDevice> adapter;
    /**
     * Created while the activity is constructed, so its runnables run on that thread's looper, the
     * main thread.
     */
    public final Handler handler = new Handler();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        listView = (ListView) findViewById(R.id.device_list_view);
        adapter = new ArrayAdapter<ConnectableDevice>(this,
                android.R.layout.simple_list_item_1, devices);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new BrandLaunchListener(this, (byte) 8));

        // init is called before any getInstance, which the next two calls rely on.
        DiscoveryManager.init(getApplicationContext());
        DiscoveryManager.getInstance().addListener(this);
        DiscoveryManager.getInstance().start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Stopping and unregistering here stops callbacks from posting list updates after the
        // activity is destroyed.
        DiscoveryManager.getInstance().stop();
        DiscoveryManager.getInstance().removeListener(this);
    }



    @Override
    public final void onDeviceAdded(DiscoveryManager manager, final ConnectableDevice device) {
        // Discovery callbacks arrive off the UI thread; list updates are posted to it
        handler.post(new Runnable() {

            @Override
            public void run() {
                devicesById.put(device.getId(), device);
                devices.add(device);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final void onDeviceUpdated(DiscoveryManager manager, final ConnectableDevice device) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The list is not edited; the adapter only redraws rows from the objects it
                // already holds.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final void onDeviceRemoved(DiscoveryManager manager, final  ConnectableDevice device) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                devicesById.remove(device.getId());
                // The map is keyed by getId, while the list removal matches the first entry equal
                // to the device.
                devices.remove(device);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {

    }
}
