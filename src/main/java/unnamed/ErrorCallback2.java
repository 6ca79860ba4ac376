package unnamed;

import kotlin.Unit;

/**
 * The action that the d/i/v/a remote screens hand to the interstitial (AdsController.showInterstitial):
 * once the interstitial is over, it sets the screen's Compose content for the device. The kind picks
 * the screen (6 LG webOS); the VIDAA screen's power key (kind 9) is another action of the same shape.
 */
public final class ErrorCallback2 implements Action2 {
    public final Object owner;
    public final Object target;
    public final byte kind;

    public ErrorCallback2(Object owner, Object target, byte kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return Unit.INSTANCE;
        }
    }
}
