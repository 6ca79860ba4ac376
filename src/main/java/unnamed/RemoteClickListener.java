package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ViewFlipper;

import app.remote.RemoteActivity;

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
        if (activity instanceof RemoteActivity) {
            onRemoteClick((RemoteActivity) activity, variant, view);
            return;
        }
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

    /**
     * The Android TV remote's buttons: kinds 0 to 8 are the digits 1 to 9, then channel up and
     * down, power, TV, mute, volume, play, next, previous, rewind, OK, fast forward; 21 and 22
     * swap the pad for the number pad or the trackpad, 23 starts voice, 24 opens the text overlay
     * and 25 closes it; 26 to 29 are up, left, right and down.
     */
    private static void onRemoteClick(RemoteActivity remote, byte variant, View view) {
        switch (variant) {
            case 9: remote.sendKeyPress(KeyEvent.KEYCODE_CHANNEL_UP); return;
            case 10: remote.sendKeyPress(KeyEvent.KEYCODE_CHANNEL_DOWN); return;
            case 11: remote.sendKeyPress(KeyEvent.KEYCODE_POWER); return;
            case 12: remote.sendKeyPress(KeyEvent.KEYCODE_TV); return;
            case 13: remote.sendKeyPress(KeyEvent.KEYCODE_VOLUME_MUTE); return;
            case 14:
                remote.sendKeyPress(view.getId() == R.id.volume_up_android ? KeyEvent.KEYCODE_VOLUME_UP : KeyEvent.KEYCODE_VOLUME_DOWN);
                return;
            case 15: remote.sendKeyPress(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE); return;
            case 16: remote.sendKeyPress(KeyEvent.KEYCODE_MEDIA_NEXT); return;
            case 17: remote.sendKeyPress(KeyEvent.KEYCODE_MEDIA_PREVIOUS); return;
            case 18: remote.sendKeyPress(KeyEvent.KEYCODE_MEDIA_REWIND); return;
            case 19: remote.sendKeyPress(KeyEvent.KEYCODE_DPAD_CENTER); return;
            case 20: remote.sendKeyPress(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD); return;
            case 21:
                showPad(remote, remote.dialpadLayout);
                return;
            case 22:
                showPad(remote, remote.mouseLayout);
                return;
            case 23: remote.startVoiceSearch(); return;
            case 24: remote.setImeInterceptVisible(true); return;
            case 25: remote.setImeInterceptVisible(false); return;
            case 26: remote.sendKeyPress(KeyEvent.KEYCODE_DPAD_UP); return;
            case 27: remote.sendKeyPress(KeyEvent.KEYCODE_DPAD_LEFT); return;
            case 28: remote.sendKeyPress(KeyEvent.KEYCODE_DPAD_RIGHT); return;
            case 29: remote.sendKeyPress(KeyEvent.KEYCODE_DPAD_DOWN); return;
            default:
                // Kinds 0 to 8: digits 1 to 9.
                remote.sendKeyPress(KeyEvent.KEYCODE_1 + variant);
        }
    }

    /** Shows the given pad in place of the direction pad, or the direction pad again if it shows. */
    private static void showPad(RemoteActivity remote, View pad) {
        boolean show = pad.getVisibility() != View.VISIBLE;
        remote.dialpadLayout.setVisibility(View.GONE);
        remote.mouseLayout.setVisibility(View.GONE);
        pad.setVisibility(show ? View.VISIBLE : View.GONE);
        remote.circleLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
