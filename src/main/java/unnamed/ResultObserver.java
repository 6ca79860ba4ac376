package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press handler of the Wi-Fi remote screens, picked by kind (21 Android TV, 22 Fire TV, 23 LG,
 * 24 Roku, 25 Samsung, 26 Vizio): each offers an interstitial through AdsController, then finishes
 * the screen.
 */
public final class ResultObserver extends OnBackPressedCallback {
    public final Activity activity;
    public final byte kind;

    public ResultObserver(Activity activity, byte kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        AdsController.runWithInterstitial(activity, new DispatchRunnable((byte) 0));
        activity.finish();
    }
}
