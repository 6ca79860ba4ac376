package d.i.v.a.activities;

import android.content.Context;
import android.os.Bundle;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.controller.Device;

import unnamed.ComposeHost;
import unnamed.Event;
import unnamed.IntentExtras;
import unnamed.KeyedBlock;
import unnamed.SourceContent;
import unnamed.ThemeHelper;

public final class RemoteActivity_RS extends Event {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);

        Device selected = (Device) IntentExtras.j(getIntent(), "selected_device_vs");
        if (selected == null) {
            selected = new Device("Samsung TV (Test)", "0.0.0.0", null, 0, null, null, null, null, 252, null);
        }

        ComposeHost.setContent(this, new KeyedBlock(1787876337, true, new SourceContent(selected, this, (byte) 0)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean adsRemoved = getSharedPreferences("utrc_tv_remove_ads", Context.MODE_PRIVATE)
                .getBoolean("remove_all_ads", false);

        boolean adsRemovedFlag = AppOpenAdsClass.d;
        // The theme is updated only when the stored preference and the in-memory flag disagree.
        if (adsRemoved != AppOpenAdsClass.d) {
            ThemeHelper.themeFor(this).setAdFree(adsRemoved);
        }
    }
}
