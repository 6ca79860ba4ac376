// Stand-in for Google Mobile Ads' LoadAdError. Every load in this build fails with standIn(): there is no ad server.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Reports the failure on the main thread, as the SDK's callbacks arrive. */
    public static void failLater(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    /** Error 3 (no fill), as every stand-in load reports it. */
    public static LoadAdError standIn() {
        return new LoadAdError(3, "No ad service in this build.", "com.google.android.gms.ads");
    }
}
