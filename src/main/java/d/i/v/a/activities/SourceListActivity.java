package d.i.v.a.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import renlevia.universal.tv.remote.control.R;

import d.i.v.a.controller.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.BundleCompat;
import unnamed.ClickFeedback;
import unnamed.Event;
import unnamed.IntentExtras;
import unnamed.InsetsListener;
import unnamed.ItemObserver;
import unnamed.ObjectUtils;
import unnamed.ObserverWrapper;
import unnamed.SubtitleDecoderFactory;
import unnamed.ThemeHelper;
import unnamed.VidaaRemoteClient;
import unnamed.ViewCompat;
import unnamed.ViewTags;

/**
 * Lists sources for a device, taken first from saved state and otherwise from the intent extra
 * "selected_device".
 */
public final class SourceListActivity extends Event {

    public RecyclerView recyclerView;
    public VidaaRemoteClient controller;
    public Device selectedDevice;
    public List items = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        Device device;
        super.onCreate(bundle);
        ThemeHelper.applyTheme(this);
        setContentView(R.layout.activity_apps_list_v);
        View findViewById = findViewById(R.id.activity_apps_list);
        InsetsListener insetsListener = new InsetsListener((byte) 26);
        WeakHashMap weakHashMap = ViewTags.tags;
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
        // From API 33 on, the typed Parcelable read is used; older releases use the untyped
        // getParcelable.
        if (Build.VERSION.SDK_INT >= 33) {
            device = bundle != null ? (Device) BundleCompat.readSelectedDevice(bundle) : null;
        } else {
            device = bundle != null ? (Device) bundle.getParcelable("selected_device") : null;
        }
        Device fromIntent = (Device) IntentExtras.j(getIntent(), "selected_device");
        // Saved state takes precedence over the intent so the device survives recreation.
        this.selectedDevice = device != null ? device : fromIntent;
        // A missing device is logged with the screen name, shown to the user and the screen closes
        // before any controller is created.
        if (this.selectedDevice == null) {
            Map singletonMap = Collections.singletonMap("screen", "source_list");
            singletonMap.getClass();
            ClickFeedback.track("device_extra_missing", singletonMap);
            Toast.makeText(this, R.string.device_unavailable, 0).show();
            finish();
            return;
        }
        // The controller must be obtained before the list is observed; a null controller throws
        // instead of silently showing nothing.
        this.controller = SubtitleDecoderFactory.obtainForDevice(this, this.selectedDevice);
        View findViewById2 = findViewById(R.id.appsRecyclerView);
        findViewById2.getClass();
        RecyclerView recyclerView = (RecyclerView) findViewById2;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager());
        VidaaRemoteClient vidaaRemoteClient = this.controller;
        if (vidaaRemoteClient != null) {
            // The observer is bound to this activity's lifecycle, so updates stop once it is
            // destroyed.
            vidaaRemoteClient.tierState.observe(this, new ObserverWrapper(new ItemObserver(this, (byte) 6), (byte) 1));
        } else {
            ObjectUtils.throwUninitialized("controller");
            throw null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        Device device = this.selectedDevice;
        // Only a non-null device is saved, so onCreate falls back to the intent when none was
        // stored.
        if (device != null) {
            bundle.putParcelable("selected_device", device);
        }
    }
}
