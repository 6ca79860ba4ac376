/*
 * Click handler whose fixed actionCode picks the action: code 0 runs an ActionRunnable built with
 * code 0 through AdPolicy.runWithInterstitial for tv, and any other code shows the next child of
 * tv.flipper.
 */
package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.irremote.VenturerTV;

public final class RemoteClickListener2 implements View.OnClickListener {
    public final byte actionCode;
    public final VenturerTV tv;


    public RemoteClickListener2(VenturerTV remoteFragment, byte actionCode) {
        this.actionCode = actionCode;
        this.tv = remoteFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionCode){
            case 0:
                AdPolicy.runWithInterstitial(tv, new ActionRunnable((byte) 0));
                break;
            default:
                tv.flipper.showNext();
                break;
        }

    }
}
