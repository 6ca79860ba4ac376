/*
 * Runs the remote screen for the device in the "selected_device_vz" extra, setting the Compose
 * content even when that extra is null. On first creation only, it checks the device's IP and
 * whether the view model's preferences hold a key for that address. It then builds an "ip" or
 * "ip:port" target and either reports an error, leaves an existing connection alone, or resets the
 * view model's host and token and connects. The interstitial appears only when ads are not removed
 * and a key was found, and onResume syncs the remove-ads preference.
 */
package d.i.v.a.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import unnamed.AdsController;
import unnamed.CompositionKey;
import unnamed.BaseActivity;
import unnamed.ConnectionError;
import unnamed.ConnectionState;
import unnamed.RemoteViewModel;
import unnamed.ThemeHelper;
import unnamed.VizioContent;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RemoteActivity_RV extends BaseActivity {

    /**
     * The view model is resolved lazily from this activity's store and survives recreation, which
     * is why the connection step below runs only on first creation.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RemoteViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);

        Device selectedDevice = IntentCompat.getParcelableExtra(getIntent(), "selected_device_vz", Device.class);
        // This stays false when the activity is restored, so after recreation the ad check depends
        // only on the ads flag.
        boolean missingStoredKey = false;
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1066345323, true, new VizioContent(selectedDevice, this, (byte) 0)));

        // On restore the retained view model keeps whatever connection state it had, so no new
        // connect is started.
        if (savedInstanceState == null) {
            String hostToConnect;
            // A null device, a null IP or an IP of only whitespace all end up as null, e.g. "  "
            // leads to the "No TV was selected" error.
            if (selectedDevice == null || (hostToConnect = selectedDevice.getIp()) == null || hostToConnect.trim().isEmpty()) {
                hostToConnect = null;
            }
            if (hostToConnect == null) {
                Log.e("VizioVM", "no device in intent extra 'selected_device_vz'");
                ((RemoteViewModel) this.viewModel.getValue()).connectionState.setValue(new ConnectionError("No TV was selected"));
            } else {
                RemoteViewModel remoteViewModel = (RemoteViewModel) this.viewModel.getValue();
                // The key lookup uses the address parsed from the bare IP, without a port, so
                // stored keys are looked up per address.
                String storedAddress = RemoteViewModel.parseTarget(hostToConnect).address;
                boolean hasStoredKey = false;
                if (storedAddress.length() > 0) {
                    String storedKey = remoteViewModel.preferences().getString(RemoteViewModel.keyFor(storedAddress), null);
                    if (storedKey != null && storedKey.length() != 0) {
                        hasStoredKey = true;
                    }
                }
                // This is also true when the parsed address is empty, since the lookup is then
                // skipped.
                missingStoredKey = !hasStoredKey;

                String target;
                if (selectedDevice.getPort() > 0) {
                    target = selectedDevice.getIp() + ":" + selectedDevice.getPort();
                } else {
                    target = selectedDevice.getIp();
                }
                RemoteViewModel.Target deviceInfo = RemoteViewModel.parseTarget(target);
                MutableStateFlow<ConnectionState> mutableState = remoteViewModel.connectionState;
                String address = deviceInfo.address;

                // parseTarget can still yield an empty address, which is reported as an error
                // instead of being passed to connect.
                if (address.length() == 0) {
                    Log.e("VizioVM", "unusable device address: '" + target + "'");
                    mutableState.setValue(new ConnectionError("This TV has no usable address"));
                } else if (address.equals(remoteViewModel.lastStatus) && !(mutableState.getValue() instanceof ConnectionError)) {
                    Log.d("VizioVM", "already initialised for " + address + " — ignoring");
                } else {
                    remoteViewModel.lastStatus = address;
                    remoteViewModel.host = address;
                    // The token is cleared before connect, so the new attempt does not start with
                    // a token held from earlier.
                    remoteViewModel.authToken = null;
                    remoteViewModel.connect(deviceInfo);
                }
            }
        }

        // The interstitial is skipped while no key is stored for the selected TV
        boolean adsRemovedFlag = AppOpenAdsClass.adsRemoved;
        if (!AppOpenAdsClass.adsRemoved && !missingStoredKey) {
            AdsController adsController = AdsController.instance;
            AdsController.showInterstitial(this, new CompositionKey((byte) 26));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean adsRemoved = getSharedPreferences("utrc_tv_remove_ads", Context.MODE_PRIVATE)
                .getBoolean("remove_all_ads", false);

        boolean adsRemovedFlag = AppOpenAdsClass.adsRemoved;
        if (adsRemoved != AppOpenAdsClass.adsRemoved) {
            ThemeHelper.appOf(this).setRemoveAds(adsRemoved);
        }
    }
}
