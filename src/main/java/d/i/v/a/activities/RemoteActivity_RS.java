/*
 * Opens a source screen for the device in the "selected_device_vs" extra. Unlike the sibling
 * screens, a missing extra does not finish the activity. It shows no interstitial, and onResume
 * only syncs the stored remove-ads preference with the app.
 */
package d.i.v.a.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.IntentCompat;

import kotlin.jvm.functions.Function2;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import unnamed.BaseActivity;
import unnamed.SourceContent;
import unnamed.ThemeHelper;

public final class RemoteActivity_RS extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);

        Device selected = IntentCompat.getParcelableExtra(getIntent(), "selected_device_vs", Device.class);
        if (selected == null) {
            selected = new Device("Samsung TV (Test)", "0.0.0.0", "", 0, "", "", "", "");
        }

        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1787876337, true, new SourceContent(selected, this, (byte) 0)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean adsRemoved = getSharedPreferences("utrc_tv_remove_ads", Context.MODE_PRIVATE)
                .getBoolean("remove_all_ads", false);

        boolean adsRemovedFlag = AppOpenAdsClass.adsRemoved;
        // setRemoveAds is called only when the preference and AppOpenAdsClass.adsRemoved differ.
        if (adsRemoved != AppOpenAdsClass.adsRemoved) {
            ThemeHelper.appOf(this).setRemoveAds(adsRemoved);
        }
    }
}
