/*
 * Shows a TV's launch points in a two-column grid. The device is read from saved state first and
 * from the intent second. A WebOsRemoteClient for it is given a callback before the launch-point
 * request is sent, and that callback moves to the UI thread to swap in the received list and a new
 * adapter, but only while the activity is still alive. A missing device leads to a logged event, a
 * toast and finish.
 */
package d.i.v.a.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.IntentCompat;
import androidx.core.os.BundleCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import renlevia.universal.tv.remote.control.R;

import d.i.v.a.controller.Device;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppListAdapter;
import unnamed.BaseActivity;
import unnamed.WebOsRemoteClient;
import unnamed.ThemeHelper;
import unnamed.ClickFeedback;

public final class AppsListActivityL extends BaseActivity {
    public RecyclerView recyclerView;
    public List apps;
    public Device device;
    public WebOsRemoteClient controller;

    public AppsListActivityL() {
        // An immutable empty list until the first reply replaces it; nothing adds to it in place.
        this.apps = (List)Collections.EMPTY_LIST;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        this.setContentView(R.layout.activity_apps_list_v);
        View appsListLayout = this.findViewById(R.id.activity_apps_list);
        // Only the top and bottom padding follow the insets, while the left and right padding are
        // kept. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(appsListLayout, (view, insets) -> {
            // the list keeps clear of the system bars at the top and bottom
            androidx.core.graphics.Insets edges = insets.getInsets(519);
            view.setPadding(view.getPaddingLeft(), edges.top, view.getPaddingRight(), edges.bottom);
            return insets;
        });
        Device selectedDevice = null;
        if(Build.VERSION.SDK_INT >= 33) {
            if(savedInstanceState != null) {
                selectedDevice = BundleCompat.getParcelable(savedInstanceState, "selected_device", Device.class);
            }
        }
        else if(savedInstanceState != null) {
            selectedDevice = (Device)savedInstanceState.getParcelable("selected_device");
        }

        Device new_device = IntentCompat.getParcelableExtra(this.getIntent(), "selected_device", Device.class);
        // Saved state has priority, and the intent device is only the fallback.
        if(selectedDevice == null) {
            selectedDevice = new_device;
        }

        this.device = selectedDevice;
        if(selectedDevice == null) {
            Map params = Collections.singletonMap("screen", "apps_list_lg");
            ClickFeedback.logEvent("device_extra_missing", params);
            Toast.makeText(this, R.string.device_unavailable, Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }

        this.controller = WebOsRemoteClient.Companion.forDevice(this, selectedDevice);
        this.recyclerView = this.findViewById(R.id.appsRecyclerView);
        this.recyclerView.setLayoutManager((new GridLayoutManager(this, 2)));
        WebOsRemoteClient client = this.controller;
        if(client != null) {
            // Set before the request goes out, so a handler is in place when the reply arrives.
            client.callback = list -> {
                // the TV's launch points replace the list, unless the screen is going
                this.runOnUiThread(() -> {
                    if (!this.isFinishing() && !this.isDestroyed()) {
                        this.apps = (List) list;
                        this.recyclerView.setAdapter(new AppListAdapter((List) list, this.controller));
                    }
                });
                // The callback is a Kotlin function type, so it has to return Unit.
                return Unit.INSTANCE;
            };
            WebOsRemoteClient.sendRequest$default(client, "ssap://com.webos.applicationManager/listLaunchPoints", null, 10);
            return;
        }

        // Reached only if forDevice returned null.
        Intrinsics.throwUninitializedPropertyAccessException("controller");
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
