package d.i.v.a.activities;

import android.os.Bundle;
import android.widget.Toast;

import renlevia.universal.tv.remote.control.R;

import d.i.v.a.controller.Device;

import java.util.Collections;
import java.util.Map;

import unnamed.KotlinReflection;
import unnamed.RequestBuilder;
import unnamed.IntentExtras;
import unnamed.Event;
import unnamed.ComposeHost;
import unnamed.ThemeHelper;
import unnamed.DeviceAppsContent;
import unnamed.ComponentProvider;
import unnamed.KeyedBlock;
import unnamed.ClickFeedback;
import unnamed.RokuAppsViewModel;

/**
 * Apps screen that renders a device's app list through Compose; it needs a Device in the
 * "selected_device_vr" extra and closes itself without one.
 */
public final class AppsListAcctivityR extends Event {
    public final RequestBuilder viewModel;

    public AppsListAcctivityR() {
        ComponentProvider factoryProducer = new ComponentProvider(this, (byte) 0);
        this.viewModel = new RequestBuilder(KotlinReflection.classOf(RokuAppsViewModel.class), new ComponentProvider(this, (byte) 1), factoryProducer, new ComponentProvider(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        // Reads only the intent extra, not saved state, so a recreated activity depends on the
        // original intent still carrying the device.
        Device device = (Device)IntentExtras.getParcelableExtra(this.getIntent(), "selected_device_vr");
        if (device != null) {
            ComposeHost.setContent(this, new KeyedBlock(-2110964175, true, new DeviceAppsContent(device, this, (byte) 0)));
            return;
        }
        // Without a device the screen logs which list was affected, tells the user and finishes
        // instead of showing an empty list.
        Map params = Collections.singletonMap("screen", "apps_list_roku");
        params.getClass();
        ClickFeedback.logEvent("device_extra_missing", params);
        Toast.makeText(this, R.string.device_unavailable, 0).show();
        this.finish();
    }
}
