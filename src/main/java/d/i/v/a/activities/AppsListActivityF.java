/*
 * Fetches a device's installed apps over HTTP and shows them in a two-column grid. The device is
 * taken from saved state when present and otherwise from the intent, and onSaveInstanceState
 * stores it again so a recreated screen keeps it. With a device, a FireTvRemoteController supplies
 * the base URL, path prefix, token and OkHttpClient for an asynchronous GET whose result goes to
 * an ActivityCallback. The grid's adapter is built on the activity's apps list and the controller.
 * Without a device, the screen logs an event, shows a toast and finishes.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

import unnamed.BaseActivity;
import unnamed.SystemBarsInsetsListener;
import unnamed.FireTvAppsAdapter;
import unnamed.ActivityCallback;
import unnamed.ThemeHelper;
import unnamed.ClickFeedback;
import unnamed.FireTvRemoteController;

public final class AppsListActivityF extends BaseActivity {
    public RecyclerView recyclerView;
    public Device device;
    public FireTvRemoteController controller;
    /**
     * A single instance for the activity's lifetime, and the adapter receives this same object.
     */
    public final ArrayList apps;

    public AppsListActivityF() {
        this.apps = new ArrayList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        this.setContentView(R.layout.activity_apps_list_v);
        View appsListLayout = this.findViewById(R.id.activity_apps_list);
        ViewCompat.setOnApplyWindowInsetsListener(appsListLayout, (new SystemBarsInsetsListener((byte) 12)));
        Device selectedDevice = null;
        // API 33 and above use the typed BundleCompat lookup. Older releases use the untyped
        // getParcelable and a cast.
        if(Build.VERSION.SDK_INT >= 33) {
            if(savedInstanceState != null) {
                selectedDevice = BundleCompat.getParcelable(savedInstanceState, "selected_device", Device.class);
            }
        }
        else if(savedInstanceState != null) {
            selectedDevice = (Device)savedInstanceState.getParcelable("selected_device");
        }

        Device new_device = IntentCompat.getParcelableExtra(this.getIntent(), "selected_device", Device.class);
        // Saved state wins over the intent, so a device restored after recreation is kept even if
        // the intent carries another one.
        if(selectedDevice == null) {
            selectedDevice = new_device;
        }

        this.device = selectedDevice;
        if(selectedDevice == null) {
            Map params = Collections.singletonMap("screen", "apps_list_fire");
            ClickFeedback.logEvent("device_extra_missing", params);
            Toast.makeText(this, R.string.device_unavailable, Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }

        FireTvRemoteController fireController = new FireTvRemoteController(this, selectedDevice);
        this.controller = fireController;
        ActivityCallback callback = new ActivityCallback(this, (byte) 11);
        String basePath = fireController.apiPrefix;
        // Parts are concatenated as given with no separator added between baseUrl and apiPrefix.
        // For example, base "B" and prefix "/v1" give "B/v1/apps".
        String appsUrl = fireController.baseUrl + basePath + "/apps";
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(appsUrl);
        requestBuilder.method("GET", null);
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("X-Api-Key", "API_KEY_PLACEHOLDER");
        requestBuilder.header("X-Client-Token", fireController.authToken);
        Request request = requestBuilder.build();
        OkHttpClient httpClient = fireController.httpClient;
        // enqueue returns at once and the callback runs later on OkHttp's dispatcher thread, so
        // the rest of onCreate does not wait for the reply.
        new RealCall(httpClient, request, false).enqueue(callback);

        this.recyclerView = this.findViewById(R.id.appsRecyclerView);
        this.recyclerView.setLayoutManager((new GridLayoutManager(this, 2)));
        RecyclerView adapterView = this.recyclerView;
        // findViewById returns null when the layout lacks this id, and that case becomes an
        // uninitialized-property exception here.
        if(adapterView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appsRecyclerView");
            throw null;
        }

        FireTvRemoteController mcon = this.controller;
        if(mcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }

        adapterView.setAdapter(new FireTvAppsAdapter(this.apps, mcon));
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
