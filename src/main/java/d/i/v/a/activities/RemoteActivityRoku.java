/*
 * Opens a remote screen for the device read from "selected_device_vr" by showing an interstitial
 * whose ErrorCallback2 receives this activity and that device as read. On each resume it compares
 * the stored remove-ads preference with the app's static flag and updates the app when the two
 * differ.
 */
package d.i.v.a.activities;

import android.os.Bundle;

import androidx.core.content.IntentCompat;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import unnamed.BaseActivity;
import unnamed.ThemeHelper;
import unnamed.AdsController;
import unnamed.ErrorCallback2;

public final class RemoteActivityRoku extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        Device newDevice = IntentCompat.getParcelableExtra(this.getIntent(), "selected_device_vr", Device.class);
        AdsController.showInterstitial(this, new ErrorCallback2(this, newDevice, (byte) 7));
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean removeAds = this.getSharedPreferences("utrc_tv_remove_ads", 0).getBoolean("remove_all_ads", false);
        if(removeAds != AppOpenAdsClass.adsRemoved) {
            ThemeHelper.appOf(this).setRemoveAds(removeAds);
        }
    }
}
