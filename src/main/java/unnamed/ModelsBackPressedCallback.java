package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press on a brand's model picker: asks for an interstitial, then finishes the screen at once.
 * The kind only tells the screens apart.
 */
public final class ModelsBackPressedCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final byte kind;

    public ModelsBackPressedCallback(Activity activity, byte kind) {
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
