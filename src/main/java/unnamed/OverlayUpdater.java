/*
 * Keeps an owner's PlaybackController in step with its current overlay update. Type 0 attaches a
 * new controller when an update appears and none exists, and detaches and clears it when the
 * update disappears. That controller receives a type 1 updater. Type 1, like any non-zero type,
 * reads the update and returns Brushes.NONE.
 */
package unnamed;

public final class OverlayUpdater implements Producer {
    public final byte type;
    public final OverlayOwner owner;

    public OverlayUpdater(OverlayOwner overlayOwner, byte b) {
        this.type = b;
        this.owner = overlayOwner;
    }

    @Override
    public final Object produce() {
        byte type = this.type;
        OverlayOwner owner = this.owner;
        // An update present with a controller already attached changes nothing. No update with no
        // controller only sets the field to null again.
        switch (type) {
            case 0:
                {
                    OverlayUpdate overlayUpdate = (OverlayUpdate) SharedUtils.currentValueOf(owner, OverlayKeys.OVERLAY_UPDATE);
                    PlaybackController playbackController = owner.controller;
                    if (overlayUpdate == null) {
                        if (playbackController != null) {
                            owner.detach(playbackController);
                        }
                        owner.controller = null;
                    } else if (playbackController == null) {
                        OverlayCallback callback = new OverlayCallback(owner);
                        OverlayUpdater updater = new OverlayUpdater(owner, (byte) 1);
                        OverlayPosition position = owner.position;
                        boolean animated = owner.animated;
                        float scale = owner.scale;
                        OverlayToken token = OverlayTokens.DEFAULT;
                        // Built from the owner's current position, animation flag and scale, so
                        // later changes to those fields do not reach this controller.
                        PlaybackController playbackController2 = new PlaybackController(position, animated, scale, callback, updater);
                        owner.attach(playbackController2);
                        owner.controller = playbackController2;
                    }
                    return NoResult.INSTANCE;
                }
            default:
                {
                    // Returns Brushes.NONE whatever the update holds.
                    OverlayUpdate overlayUpdate2 = (OverlayUpdate) SharedUtils.currentValueOf(owner, OverlayKeys.OVERLAY_UPDATE);
                    return Brushes.NONE;
                }
        }
    }
}
