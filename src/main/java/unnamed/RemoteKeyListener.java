/*
 * Routes clicks from a view to a ChallengerSTB remote, with the behaviour fixed at construction by
 * the action byte: an interstitial-wrapped dispatch or a flipper advance.
 */
package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.irremote.ChallengerSTB;

public final class RemoteKeyListener implements View.OnClickListener {

    public final ChallengerSTB remote;
    public final byte action;

    public RemoteKeyListener(final ChallengerSTB remote, final byte action) {
        this.action = action;
        this.remote = remote;
    }

    @Override
    public void onClick(final View v) {
        // Action 0 runs the dispatch behind an interstitial; any other action flips the view
        switch (action) {
            case 0:
                AdsController.runWithInterstitial(remote, new DispatchRunnable((byte) 0));
                break;
            default:
                // Requires remote.viewFlipper to be set before any click arrives.
                remote.viewFlipper.showNext();
        }
    }
}
