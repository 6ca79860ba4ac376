package d.i.v.a.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import unnamed.AdsController;
import unnamed.ComposeHost;
import unnamed.CompositionKey;
import unnamed.ConnectSuspendTask;
import unnamed.CoroutineLauncher;
import unnamed.DeviceInfo;
import unnamed.DpUtils;
import unnamed.ErrorState;
import unnamed.Event;
import unnamed.IntentExtras;
import unnamed.KeyedBlock;
import unnamed.MutableState;
import unnamed.Reflection;
import unnamed.RemoteViewModel;
import unnamed.RequestBuilder;
import unnamed.StringMatcher;
import unnamed.ThemeHelper;
import unnamed.VizioContent;
import unnamed.VizioOwnerProvider;
import unnamed.ViewModelScopes;

public final class RemoteActivity_RV extends Event {

    public final RequestBuilder viewModel = new RequestBuilder(Reflection.getKotlinClass(RemoteViewModel.class), new VizioOwnerProvider(this, (byte) 1), new VizioOwnerProvider(this, (byte) 0), new VizioOwnerProvider(this, (byte) 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);

        Device selectedDevice = (Device) IntentExtras.j(getIntent(), "selected_device_vz");
        // Stays false when no connection is attempted, so the ad check below still runs for a
        // missing or blank host.
        boolean missingStoredKey = false;
        ComposeHost.setContent(this, new KeyedBlock(1066345323, true, new VizioContent(selectedDevice, this, (byte) 0)));

        // Connecting is skipped on recreation, leaving the view model's existing state in place.
        if (savedInstanceState == null) {
            String hostToConnect;
            // A null device, a null IP or a blank IP all collapse into the no-TV error path.
            if (selectedDevice == null || (hostToConnect = selectedDevice.getIp()) == null || StringMatcher.isBlank(hostToConnect)) {
                hostToConnect = null;
            }
            if (hostToConnect == null) {
                Log.e("VizioVM", "no device in intent extra 'selected_device_vz'");
                ((RemoteViewModel) this.viewModel.getValue()).uiState.update(null, new ErrorState("No TV was selected"));
            } else {
                RemoteViewModel remoteViewModel = (RemoteViewModel) this.viewModel.getValue();
                String storedAddress = DpUtils.toDeviceInfo(hostToConnect).address;
                boolean hasStoredKey = false;
                // The key lookup uses the address from the bare IP, without the port, so a stored
                // key is found regardless of port.
                if (storedAddress.length() > 0) {
                    String storedKey = remoteViewModel.preferences().getString(RemoteViewModel.keyFor(storedAddress), null);
                    if (storedKey != null && storedKey.length() != 0) {
                        hasStoredKey = true;
                    }
                }
                // Set before connecting; with no stored key the interstitial below is withheld.
                missingStoredKey = !hasStoredKey;

                String target;
                if (selectedDevice.getPort() > 0) {
                    target = selectedDevice.getIp() + ":" + selectedDevice.getPort();
                } else {
                    target = selectedDevice.getIp();
                }
                DeviceInfo deviceInfo = DpUtils.toDeviceInfo(target);
                MutableState mutableState = remoteViewModel.uiState;
                String address = deviceInfo.address;

                if (address.length() == 0) {
                    Log.e("VizioVM", "unusable device address: '" + target + "'");
                    mutableState.update(null, new ErrorState("This TV has no usable address"));
                } else if (address.equals(remoteViewModel.lastStatus) && !(mutableState.getValue() instanceof ErrorState)) {
                    Log.d("VizioVM", "already initialised for " + address + " — ignoring");
                } else {
                    // The address is recorded and the token cleared before launching, so a second
                    // call for the same address is ignored while this attempt runs.
                    remoteViewModel.lastStatus = address;
                    remoteViewModel.host = address;
                    remoteViewModel.authToken = null;
                    CoroutineLauncher.launch(ViewModelScopes.getViewModelCoroutineScope(remoteViewModel), null, null, new ConnectSuspendTask(remoteViewModel, deviceInfo, null, (byte) 4), 3);
                }
            }
        }

        // The interstitial is skipped while no key is stored for the selected TV
        boolean adsRemovedFlag = AppOpenAdsClass.d;
        if (!AppOpenAdsClass.d && !missingStoredKey) {
            AdsController adsController = AdsController.instance;
            AdsController.showInterstitial(this, new CompositionKey((byte) 26));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean adsRemoved = getSharedPreferences("utrc_tv_remove_ads", Context.MODE_PRIVATE)
                .getBoolean("remove_all_ads", false);

        boolean adsRemovedFlag = AppOpenAdsClass.d;
        // Re-syncs the ad-free theme only when the stored preference differs from the in-memory
        // flag.
        if (adsRemoved != AppOpenAdsClass.d) {
            ThemeHelper.themeFor(this).setAdFree(adsRemoved);
        }
    }
}
