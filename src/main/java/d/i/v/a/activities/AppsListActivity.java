package d.i.v.a.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import renlevia.universal.tv.remote.control.R;

import d.i.v.a.controller.Device;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntentExtras;
import unnamed.Event;
import unnamed.DeviceOS;
import unnamed.InsetsPaddingListener;
import unnamed.ActivityCallback;
import unnamed.InsetsHelper;
import unnamed.ThemeHelper;
import unnamed.ObjectUtils;
import unnamed.VidaaRemoteClient;
import unnamed.CallbackObserver;
import unnamed.PlayIcon;

/**
 * App list for Vidaa and Fire devices: it sends an "actions/applist" request and reacts to the
 * client's lockState.
 */
public final class AppsListActivity extends Event {
    public RecyclerView recyclerView;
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
        Object mview = this.findViewById(R.id.activity_apps_list);
        InsetsHelper.setListener(((View)mview), (new InsetsPaddingListener((byte) 11)));
        // Missing extras or a missing "selected_device" entry end the activity at once, before any
        // controller is created.
        Bundle extraBundle = this.getIntent().getExtras();
        if(extraBundle == null) {
            this.finish();
            return;
        }

        Device extraDevice = (Device)PlayIcon.getParcelable(extraBundle, "selected_device", Device.class);
        if(extraDevice == null) {
            this.finish();
            return;
        }

        Device new_device = (Device)IntentExtras.getParcelableExtra(this.getIntent(), "selected_device");
        this.device = extraDevice;
        VidaaRemoteClient controller;
        // Only Vidaa and Fire devices get a controller; any other OS leaves it null and the throw
        // at the end of the method is reached.
        if(this.device.getDeviceOS() == DeviceOS.vidaa) {
            controller = VidaaRemoteClient.Companion.obtainForDevice(this, extraDevice);
            this.controller = controller;
        }
        else if(this.device.getDeviceOS() == DeviceOS.fire) {
            controller = VidaaRemoteClient.Companion.obtainForDevice(this, extraDevice);
            this.controller = controller;
        }

        mview = this.findViewById(R.id.appsRecyclerView);
        this.recyclerView = (RecyclerView)mview;
        this.recyclerView.setLayoutManager((new GridLayoutManager()));
        controller = this.controller;
        if(controller != null) {
            // The observer is registered before the request goes out, so a state change caused by
            // the reply is not missed.
            controller.lockState.observe(this, (new CallbackObserver(new ActivityCallback(this, (byte) 10), (byte) 0)));
            VidaaRemoteClient controller2 = this.controller;
            if(controller2 == null) {
                ObjectUtils.throwUninitialized("controller");
                throw null;
            }
            // The request path is the client's UI service path with "actions/applist" appended,
            // sent with an empty body.
            VidaaRemoteClient.sendRequest(controller2, controller2.uiServicePath().concat("actions/applist"), "");
            return;
        }

        ObjectUtils.throwUninitialized("controller");
        throw null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saving the device lets the next onCreate find "selected_device" again, but only when a
        // device was set.
        super.onSaveInstanceState(outState);
        Device device = this.device;
        if(device != null) {
            outState.putParcelable("selected_device", device);
        }
    }
}
