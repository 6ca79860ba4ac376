/*
 * Shows the app list for one device through Compose. The device comes from the launching intent
 * under "selected_device_vr" and is handed to DeviceAppsContent together with this activity. When
 * that extra is absent, the screen logs a "device_extra_missing" event tagged with its screen
 * name, shows a short toast and finishes without setting any content.
 */
package d.i.v.a.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import renlevia.universal.tv.remote.control.R;

import d.i.v.a.controller.Device;

import java.util.Collections;
import java.util.Map;

import unnamed.BaseActivity;
import unnamed.ThemeHelper;
import unnamed.DeviceAppsContent;
import unnamed.ClickFeedback;
import unnamed.DeviceViewModel;

public final class AppsListAcctivityR extends BaseActivity {
    /**
     * Resolved on first access from this activity's ViewModelStore and default factory, so the
     * DeviceViewModel outlives configuration changes.
     */
    public final ViewModelLazy viewModel;

    public AppsListAcctivityR() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DeviceViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        Device device = IntentCompat.getParcelableExtra(this.getIntent(), "selected_device_vr", Device.class);
        if (device != null) {
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-2110964175, true, new DeviceAppsContent(device, this, (byte) 0)));
            return;
        }
        // Reached only when the extra is missing or cannot be read as a Device.
        Map params = Collections.singletonMap("screen", "apps_list_roku");
        ClickFeedback.logEvent("device_extra_missing", params);
        Toast.makeText(this, R.string.device_unavailable, Toast.LENGTH_SHORT).show();
        this.finish();
    }
}
