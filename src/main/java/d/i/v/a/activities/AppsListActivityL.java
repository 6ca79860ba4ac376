package d.i.v.a.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import renlevia.universal.tv.remote.control.R;

import d.i.v.a.controller.Device;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.BundleReader;
import unnamed.WebOsRemoteClient;
import unnamed.IntentExtras;
import unnamed.Event;
import unnamed.InsetsPaddingListener;
import unnamed.ActivityCallback;
import unnamed.InsetsHelper;
import unnamed.ThemeHelper;
import unnamed.ObjectUtils;
import unnamed.EmptyValues;
import unnamed.ClickFeedback;

/**
 * LG webOS app list: it asks the TV for its launch points over the webOS client.
 */
public final class AppsListActivityL extends Event {
    public RecyclerView recyclerView;
    public List apps;
    public Device device;
    public WebOsRemoteClient controller;

    public AppsListActivityL() {
        // The list starts as the shared empty list; fresh results have to replace it rather than
        // be added to it.
        this.apps = (List)EmptyValues.EMPTY_LIST;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        this.setContentView(R.layout.activity_apps_list_v);
        Object mv = this.findViewById(R.id.activity_apps_list);
        InsetsHelper.setListener(((View)mv), (new InsetsPaddingListener((byte) 13)));
        Device selectedDevice = null;
        // The saved device is read in a way that depends on the API level; when there is no saved
        // state the intent extra supplies it.
        if(Build.VERSION.SDK_INT >= 33) {
            if(savedInstanceState != null) {
                selectedDevice = (Device)BundleReader.selectedDevice(savedInstanceState);
            }
        }
        else if(savedInstanceState != null) {
            selectedDevice = (Device)savedInstanceState.getParcelable("selected_device");
        }

        Device new_device = (Device)IntentExtras.getParcelableExtra(this.getIntent(), "selected_device");
        if(selectedDevice == null) {
            selectedDevice = new_device;
        }

        this.device = selectedDevice;
        int hasDevice = 1;
        if(selectedDevice == null) {
            hasDevice = 0;
        }

        if(hasDevice == 0) {
            Map params = Collections.singletonMap("screen", "apps_list_lg");
            params.getClass();
            ClickFeedback.logEvent("device_extra_missing", params);
            Toast.makeText(this, R.string.device_unavailable, 0).show();
            this.finish();
            return;
        }

        // forDevice builds the client; a null result reaches the throw below.
        this.controller = WebOsRemoteClient.Companion.forDevice(this, selectedDevice);
        mv = this.findViewById(R.id.appsRecyclerView);
        this.recyclerView = (RecyclerView)mv;
        this.recyclerView.setLayoutManager((new GridLayoutManager()));
        WebOsRemoteClient client = this.controller;
        if(client != null) {
            // The callback is set before the request so the reply has a receiver.
            client.callback = new ActivityCallback(this, (byte) 12);
            // Requests listLaunchPoints with no payload; the trailing 10 is passed through to the
            // client's default-argument helper.
            WebOsRemoteClient.sendRequestWithDefaults(client, "ssap://com.webos.applicationManager/listLaunchPoints", null, 10);
            return;
        }

        ObjectUtils.throwUninitialized("controller");
        throw null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Device current = this.device;
        if(current != null) {
            outState.putParcelable("selected_device", current);
        }
    }
}
