package d.i.v.a.activities;

import android.content.Context;
import android.os.Bundle;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import unnamed.AdsController;
import unnamed.ComposeHost;
import unnamed.CompositionKey;
import unnamed.DeviceContent;
import unnamed.Event;
import unnamed.IntentExtras;
import unnamed.KeyedBlock;
import unnamed.Reflection;
import unnamed.RequestBuilder;
import unnamed.ThemeHelper;
import unnamed.TvPairingViewModel;
import unnamed.ViewModelOwnerProvider;

/**
 * Pairing screen for the device in the "selected_device_vp" extra; finishes when it is absent.
 */
public final class RemoteActivity_RP extends Event {

    public final RequestBuilder viewModel = new RequestBuilder(Reflection.getKotlinClass(TvPairingViewModel.class), new ViewModelOwnerProvider(this, (byte) 1), new ViewModelOwnerProvider(this, (byte) 0), new ViewModelOwnerProvider(this, (byte) 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this);
        Device selectedDevice = (Device) IntentExtras.j(getIntent(), "selected_device_vp");

        if (selectedDevice == null) {
            finish();
            return;
        }
        // The view model gets the device IP after the content is set, so the pairing target is
        // known before any ad appears.
        ComposeHost.setContent(this, new KeyedBlock(-1785559945, true, new DeviceContent(selectedDevice, this, (byte) 0)));
        ((TvPairingViewModel) this.viewModel.getValue()).setHost(selectedDevice.getIp());

        // Show an interstitial when this screen opens
        boolean adsRemovedFlag = AppOpenAdsClass.d;
        // Unlike the other remotes, the interstitial here does not depend on any stored key, only
        // on the ads flag.
        if (!AppOpenAdsClass.d) {
            AdsController adsController = AdsController.instance;
            AdsController.showInterstitial(this, new CompositionKey((byte) 25));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean adsRemoved = getSharedPreferences("utrc_tv_remove_ads", Context.MODE_PRIVATE)
                .getBoolean("remove_all_ads", false);

        boolean adsRemovedFlag = AppOpenAdsClass.d;
        // Re-syncs the ad-free state on each resume in case the preference changed while another
        // screen was in front.
        if (adsRemoved != AppOpenAdsClass.d) {
            ThemeHelper.themeFor(this).setAdFree(adsRemoved);
        }
    }
}
