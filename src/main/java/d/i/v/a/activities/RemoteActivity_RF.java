/*
 * Opens a remote screen for the device passed in the "selected_device_vf" extra, and finishes at
 * once when that extra is missing. It sets the Compose content and shows an interstitial only when
 * ads are not removed and a non-empty "FireClientkey" is stored. Each onResume creates a
 * FireTvRemoteController in deviceState if none exists yet, and passes the stored remove-ads
 * preference to the app when it differs from AppOpenAdsClass.adsRemoved. onDestroy clears
 * deviceState.
 */
package d.i.v.a.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import unnamed.ActivityContent;
import unnamed.AdsController;
import unnamed.CompositionKey;
import unnamed.BaseActivity;
import unnamed.FireTvRemoteController;
import unnamed.ThemeHelper;

public final class RemoteActivity_RF extends BaseActivity {

    public Device selectedDevice;
    /**
     * Stays null until the first onResume that has a device, and is set back to null in onDestroy,
     * so a controller lives only as long as this activity instance.
     */
    public final MutableLiveData<FireTvRemoteController> deviceState = new MutableLiveData<>(null);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);

        selectedDevice = IntentCompat.getParcelableExtra(getIntent(), "selected_device_vf", Device.class);

        if (selectedDevice == null) {
            finish();
            // The return stops the rest of onCreate after finish(), so no content or ad code runs
            // without a device.
            return;
        }

        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(619543435, true, new ActivityContent(this, (byte) 0)));

        String fireClientkey = getSharedPreferences("FireTVPrefs", Context.MODE_PRIVATE)
                .getString("FireClientkey", "");

        // The lookup defaults to "", so a key that was never stored counts as missing just like an
        // empty one.
        boolean missingClientKey = fireClientkey == null || fireClientkey.length() == 0;

        // The interstitial is only shown once a Fire TV client key is stored
        boolean adsRemovedFlag = AppOpenAdsClass.adsRemoved;
        if (!AppOpenAdsClass.adsRemoved && !missingClientKey) {
            AdsController adsController = AdsController.instance;
            AdsController.showInterstitial(this, new CompositionKey((byte) 24));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (selectedDevice != null) {
            // Creating the controller only when none is held means returning to the screen reuses
            // it rather than building a new one on every resume.
            if (deviceState.getValue() == null) {
                deviceState.setValue(new FireTvRemoteController(this, selectedDevice));
            }

            boolean adsRemoved = getSharedPreferences("utrc_tv_remove_ads", Context.MODE_PRIVATE)
                    .getBoolean("remove_all_ads", false);

            boolean adsRemovedFlag = AppOpenAdsClass.adsRemoved;
            // The app is updated only on a mismatch, e.g. preference true and flag false leads to
            // setRemoveAds(true).
            if (adsRemoved != AppOpenAdsClass.adsRemoved) {
                ThemeHelper.appOf(this).setRemoveAds(adsRemoved);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        deviceState.setValue(null);
    }
}
