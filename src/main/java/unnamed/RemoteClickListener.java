package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.irremote.TataSKY_STB;

/**
 * One listener class serves two buttons; the byte chosen at construction picks the action.
 */
public final class RemoteClickListener implements View.OnClickListener {
    public final byte variant;
    public final TataSKY_STB activity;

    public RemoteClickListener(TataSKY_STB activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte variant = this.variant;
        TataSKY_STB activity = this.activity;
        switch (variant) {
            case (byte) 0:
                // Variant 0 goes through the ads controller instead of acting directly.
                AdsController.dispatch(activity, new DispatchRunnable((byte) 0));
                return;
            default:
                // Every other variant advances the flipper to its next child.
                activity.viewFlipper.showNext();
                return;
        }
    }
}
