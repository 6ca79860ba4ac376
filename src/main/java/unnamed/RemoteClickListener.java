package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ViewFlipper;

import renlevia.universal.tv.remote.control.R;

/**
 * One listener class serves two buttons; the byte chosen at construction picks the action.
 */
public final class RemoteClickListener implements View.OnClickListener {
    public final byte variant;
    public final Activity activity;

    public RemoteClickListener(Activity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte variant = this.variant;
        Activity activity = this.activity;
        switch (variant) {
            case (byte) 0:
                // Variant 0 goes through the ads controller instead of acting directly.
                AdsController.runWithInterstitial(activity, new DispatchRunnable((byte) 0));
                return;
            default:
                // Every other variant advances the flipper to its next child.
                ((ViewFlipper) activity.findViewById(R.id.viewflipper)).showNext();
                return;
        }
    }
}
