/*
 * Shows a TV's sources in a two-column grid. The device comes from saved state first and from the
 * "selected_device" intent extra otherwise. When neither has one, it logs an event, shows a toast
 * and finishes. A VidaaRemoteClient is obtained for the device, and its tierState flow is observed
 * as LiveData tied to this activity's lifecycle. Each emission rebuilds the item list and the
 * adapter. onSaveInstanceState writes the device back under the same key, so recreation finds it
 * in the bundle.
 */
package d.i.v.a.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.IntentCompat;
import androidx.core.os.BundleCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import renlevia.universal.tv.remote.control.R;

import d.i.v.a.controller.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseActivity;
import unnamed.ClickFeedback;
import unnamed.SystemBarsInsetsListener;
import unnamed.ThemeHelper;
import unnamed.VidaaListAdapter;
import unnamed.VidaaRemoteClient;
import unnamed.VidaaSource;

public final class SourceListActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public VidaaRemoteClient controller;
    public Device selectedDevice;
    /**
     * Each emission replaces this reference with a new list instead of changing the old one.
     */
    public List items = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        Device device;
        super.onCreate(bundle);
        ThemeHelper.applyTheme(this);
        setContentView(R.layout.activity_apps_list_v);
        View appsListLayout = findViewById(R.id.activity_apps_list);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 26);
        ViewCompat.setOnApplyWindowInsetsListener(appsListLayout, insetsListener);
        // From API 33 the typed BundleCompat getter is used. Older versions use the untyped
        // getParcelable with a cast.
        if (Build.VERSION.SDK_INT >= 33) {
            device = bundle != null ? BundleCompat.getParcelable(bundle, "selected_device", Device.class) : null;
        } else {
            device = bundle != null ? (Device) bundle.getParcelable("selected_device") : null;
        }
        Device fromIntent = IntentCompat.getParcelableExtra(getIntent(), "selected_device", Device.class);
        // A device restored from saved state takes priority over the one in the intent.
        this.selectedDevice = device != null ? device : fromIntent;
        if (this.selectedDevice == null) {
            // The event carries the screen name so the missing extra can be traced to this list.
            Map singletonMap = Collections.singletonMap("screen", "source_list");
            ClickFeedback.logEvent("device_extra_missing", singletonMap);
            Toast.makeText(this, R.string.device_unavailable, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        this.controller = VidaaRemoteClient.Companion.obtainForDevice(this, this.selectedDevice);
        RecyclerView recyclerView = findViewById(R.id.appsRecyclerView);
        this.recyclerView = recyclerView;
        // The second argument sets the grid to two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        VidaaRemoteClient vidaaRemoteClient = this.controller;
        // The else branch throws, so observation only starts with a non-null client.
        if (vidaaRemoteClient != null) {
            // Passing this activity as the owner means updates are delivered only while it is
            // active and stop when it is destroyed.
            FlowLiveDataConversions.asLiveData(vidaaRemoteClient.tierState).observe(this, list -> {
                // the TV's inputs replace the list
                this.items = VidaaSource.listOf(list);
                // A fresh adapter is built from the new items and the same client on every
                // emission, rather than updating the existing one.
                this.recyclerView.setAdapter(new VidaaListAdapter(this.items, this.controller));
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Device device = this.selectedDevice;
        // The device is saved only when set, under the key that onCreate reads back.
        if (device != null) {
            bundle.putParcelable("selected_device", device);
        }
    }
}
