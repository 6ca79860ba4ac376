// Stand-in for Google Mobile Ads' MobileAds: initialisation completes at once; no adapter is ready.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        LoadAdError.failLater(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
