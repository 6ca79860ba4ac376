// Stand-in for UMP's UserMessagingPlatform: one ConsentInformation; with consent not required, a form request is
// dismissed at once without error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformation.INSTANCE;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener l) {
        new Handler(Looper.getMainLooper()).post(() -> l.onConsentFormDismissed(null));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener l) {
        new Handler(Looper.getMainLooper()).post(() -> l.onConsentFormDismissed(new FormError(2, "Privacy options form is not required.")));
    }
}
