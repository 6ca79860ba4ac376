/*
 * Lists a TV's apps in a two-column grid. The device comes from the intent extras under
 * "selected_device". For the two handled OS values a VidaaRemoteClient is obtained, its lockState
 * flow is observed as LiveData bound to this activity, and an app-list request is then sent. Each
 * emission rebuilds both the list and the adapter, and onSaveInstanceState writes the device back
 * under the same key.
 */
package d.i.v.a.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import renlevia.universal.tv.remote.control.R;

import d.i.v.a.controller.Device;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseActivity;
import unnamed.DeviceOs;
import unnamed.SystemBarsInsetsListener;
import unnamed.ThemeHelper;
import unnamed.VidaaApp;
import unnamed.VidaaListAdapter;
import unnamed.VidaaRemoteClient;

public final class AppsListActivity extends BaseActivity {
    public RecyclerView recyclerView;
    /**
     * Starts empty and is replaced wholesale on every emission, never appended to.
     */
    public List apps;
    public Device device;
    public VidaaRemoteClient controller;

    public AppsListActivity() {
        this.apps = new ArrayList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.apply(this);
        this.setContentView(R.layout.activity_apps_list_v);
        View appsListLayout = this.findViewById(R.id.activity_apps_list);
        ViewCompat.setOnApplyWindowInsetsListener(appsListLayout, (new SystemBarsInsetsListener((byte) 11)));
        Bundle extraBundle = this.getIntent().getExtras();
        // Missing extras or an unreadable device end the screen before any client or list is set
        // up.
        if(extraBundle == null) {
            this.finish();
            return;
        }

        Device extraDevice = BundleCompat.getParcelable(extraBundle, "selected_device", Device.class);
        if(extraDevice == null) {
            this.finish();
            return;
        }

        this.device = extraDevice;
        VidaaRemoteClient controller;
        // Both branches obtain the same client type. For any other OS value the field stays null
        // and the check further down throws.
        if(this.device.getDeviceOS() == DeviceOs.vidaa) {
            controller = VidaaRemoteClient.Companion.obtainForDevice(this, extraDevice);
            this.controller = controller;
        }
        else if(this.device.getDeviceOS() == DeviceOs.fire) {
            controller = VidaaRemoteClient.Companion.obtainForDevice(this, extraDevice);
            this.controller = controller;
        }

        this.recyclerView = this.findViewById(R.id.appsRecyclerView);
        this.recyclerView.setLayoutManager((new GridLayoutManager(this, 2)));
        controller = this.controller;
        if(controller != null) {
            // The observer is attached before the request is sent. LiveData delivers only while
            // this activity is at least started and drops the observer when it is destroyed.
            FlowLiveDataConversions.asLiveData(controller.lockState).observe(this, list -> {
                // the TV's apps replace the list
                this.apps = VidaaApp.listOf(list);
                this.recyclerView.setAdapter(new VidaaListAdapter(this.apps, this.controller));
            });
            // The endpoint is the client's UI service path with "actions/applist" appended, and
            // the body is empty.
            controller.sendRequest(controller.uiServicePath().concat("actions/applist"), "");
            return;
        }

        // Reached only when no client was assigned, that is, when the device OS matched neither
        // branch.
        Intrinsics.throwUninitializedPropertyAccessException("controller");
        throw null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Device device = this.device;
        if(device != null) {
            outState.putParcelable("selected_device", device);
        }
    }
}
