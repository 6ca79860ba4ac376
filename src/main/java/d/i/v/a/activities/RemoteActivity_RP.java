/*
 * Opens a pairing screen for the device in the "selected_device_vp" extra, and finishes when that
 * extra is missing. The Compose content gets the device, and the pairing view model gets the
 * device's IP as its host. An interstitial follows unless ads are removed. onResume passes the
 * stored remove-ads preference to the app when it differs from AppOpenAdsClass.adsRemoved.
 */
package d.i.v.a.activities;

import android.content.Context;
import android.os.Bundle;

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
import unnamed.DeviceContent;
import unnamed.BaseActivity;
import unnamed.ThemeHelper;
import unnamed.TvPairingViewModel;

public final class RemoteActivity_RP extends BaseActivity {

    /**
     * The view model is created on first getValue from this activity's ViewModelStore, so the same
     * instance is returned across configuration changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TvPairingViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this);
        Device selectedDevice = IntentCompat.getParcelableExtra(getIntent(), "selected_device_vp", Device.class);

        if (selectedDevice == null) {
            finish();
            return;
        }
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1785559945, true, new DeviceContent(selectedDevice, this, (byte) 0)));
        ((TvPairingViewModel) this.viewModel.getValue()).setHost(selectedDevice.getIp());

        // Show an interstitial when this screen opens
        boolean adsRemovedFlag = AppOpenAdsClass.adsRemoved;
        if (!AppOpenAdsClass.adsRemoved) {
            AdsController adsController = AdsController.instance;
            AdsController.showInterstitial(this, new CompositionKey((byte) 25));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean adsRemoved = getSharedPreferences("utrc_tv_remove_ads", Context.MODE_PRIVATE)
                .getBoolean("remove_all_ads", false);

        boolean adsRemovedFlag = AppOpenAdsClass.adsRemoved;
        // The app object is updated only when the stored preference and the static flag disagree.
        if (adsRemoved != AppOpenAdsClass.adsRemoved) {
            ThemeHelper.appOf(this).setRemoveAds(adsRemoved);
        }
    }
}
