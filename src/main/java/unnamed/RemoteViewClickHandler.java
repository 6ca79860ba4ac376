/*
 * Click listener for the given screen object. Kind 0 runs the interstitial-ad flow through
 * AdsController with an InterstitialCallback of kind 0. Any other kind advances the screen's view
 * flipper to its next child.
 */
package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.irremote.Admiral;

public final class RemoteViewClickHandler implements View.OnClickListener {
	public final byte kind;
	public final Admiral admiral;

	public RemoteViewClickHandler(Admiral admiral, byte kind) {
		this.kind = kind;
		this.admiral = admiral;
	}

	@Override
	public final void onClick(View view) {
		byte kind = this.kind;
		Admiral admiral = this.admiral;
		switch (kind) {
			case 0: {
				AdsController.runWithInterstitial(admiral, new InterstitialCallback((byte) 0));
				return;
			}
			default: {
				admiral.viewFlipper.showNext();
			}
		}
	}
}
