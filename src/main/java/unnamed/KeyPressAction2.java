/*
 * Click handler for a TV remote screen: invoke picks one action by actionCode and runs it only
 * when performAction is true. A run plays the click sound through the view and the haptic host,
 * then usually sends a RemoteKey through TvRemoteParts.trackKeyPress with a text label for the
 * tracker. Code 13 drives voice input and code 15 toggles search instead of sending a key, and any
 * byte outside 0 to 19 takes the default branch. All state is set once by a constructor and only
 * read afterwards, and invoke returns Unit.INSTANCE whether or not anything ran.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.core.content.PermissionChecker;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class KeyPressAction2 implements Action2 {
    /**
     * Selects the switch branch; as a byte it ranges from -128 to 127, and any value outside 0 to
     * 19 falls to the default branch.
     */
    public final byte actionCode;
    /**
     * When false, every branch skips its work and only returns Unit.INSTANCE.
     */
    public final boolean performAction;
    public final TvViewModel viewModel;
    public final Tracker tracker;
    public final HapticFeedback host;
    public final View view;

    /**
     * The view model comes before the view here, unlike the second constructor; both set the same
     * six fields.
     */
    public KeyPressAction2(boolean performAction, TvViewModel remoteViewModel2, View view, HapticFeedback feedbackHost, Tracker tracker, byte actionCode) {
        this.actionCode = actionCode;
        this.performAction = performAction;
        this.viewModel = remoteViewModel2;
        this.view = view;
        this.host = feedbackHost;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        byte code = this.actionCode;
        Tracker tracker = this.tracker;
        TvViewModel remoteViewModel2 = this.viewModel;
        HapticFeedback feedbackHost = this.host;
        View view = this.view;
        boolean enabled = this.performAction;
        switch (code) {
            // Codes 0 to 3 send the same D-pad keys as codes 18, 19, 16 and 17 (left, right, up,
            // down), but they pass swipe labels instead of dpad labels to trackKeyPress.
            case 0:
                if (enabled) {
                    // The false flag is passed by every branch except code 13 and the default
                    // branch, which pass true.
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_DPAD_LEFT, "swipe_left", tracker);
                }
                return Unit.INSTANCE;
            case 1:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_DPAD_RIGHT, "swipe_right", tracker);
                }
                return Unit.INSTANCE;
            case 2:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_DPAD_UP, "swipe_up", tracker);
                }
                return Unit.INSTANCE;
            case 3:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_DPAD_DOWN, "swipe_down", tracker);
                }
                return Unit.INSTANCE;
            // Codes 4 to 12 and 14 each send one key with its label; code 12 sends KEYCODE_TV
            // under the label "input".
            case 4:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_MEDIA_PREVIOUS, "media_prev", tracker);
                }
                return Unit.INSTANCE;
            case 5:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_MEDIA_NEXT, "media_next", tracker);
                }
                return Unit.INSTANCE;
            case 6:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_BACK, "back", tracker);
                }
                return Unit.INSTANCE;
            case 7:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_HOME, "home", tracker);
                }
                return Unit.INSTANCE;
            case 8:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_CHANNEL_UP, "ch_up", tracker);
                }
                return Unit.INSTANCE;
            case 9:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_CHANNEL_DOWN, "ch_down", tracker);
                }
                return Unit.INSTANCE;
            case 10:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_VOLUME_UP, "vol_up", tracker);
                }
                return Unit.INSTANCE;
            case 11:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_VOLUME_DOWN, "vol_down", tracker);
                }
                return Unit.INSTANCE;
            case 12:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_TV, "input", tracker);
                }
                return Unit.INSTANCE;
            case 13:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, true);
                    // A running voice session is stopped. Otherwise voice starts only if
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) for RECORD_AUDIO, and if
                    // the permission is missing, muteState is set to TRUE instead.
                    if ((Boolean) remoteViewModel2.voiceActiveState.getValue()) {
                        remoteViewModel2.stopVoice();
                    } else if (PermissionChecker.checkSelfPermission(remoteViewModel2.context, "android.permission.RECORD_AUDIO") == 0) {
                        remoteViewModel2.startVoice();
                    } else {
                        MutableStateFlow mutableState = remoteViewModel2.muteState;
                        Boolean bool = Boolean.TRUE;
                        mutableState.setValue(bool);
                    }
                    // No key is sent for the mic, so the tracker is called directly with
                    // classifyKey("mic"), after any of the three outcomes above.
                    tracker.track(ClickFeedback.classifyKey("mic"));
                }
                return Unit.INSTANCE;
            case 14:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_VOLUME_MUTE, "mute", tracker);
                }
                return Unit.INSTANCE;
            case 15:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    // Code 15 toggles search in the view model and tracks "keyboard" directly,
                    // again without sending a key.
                    remoteViewModel2.toggleSearch();
                    tracker.track(ClickFeedback.classifyKey("keyboard"));
                }
                return Unit.INSTANCE;
            // Codes 16 to 19 are the D-pad buttons, reported with dpad labels.
            case 16:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_DPAD_UP, "dpad_up", tracker);
                }
                return Unit.INSTANCE;
            case 17:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_DPAD_DOWN, "dpad_down", tracker);
                }
                return Unit.INSTANCE;
            case 18:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_DPAD_LEFT, "dpad_left", tracker);
                }
                return Unit.INSTANCE;
            case 19:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, false);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_DPAD_RIGHT, "dpad_right", tracker);
                }
                return Unit.INSTANCE;
            // Any code without its own case, such as 20 or a negative byte, sends
            // KEYCODE_DPAD_CENTER labelled "ok" and passes true to playClickSound.
            default:
                if (enabled) {
                    RemoteScreenKt2.playClickSound(view, feedbackHost, true);
                    TvRemoteParts.trackKeyPress(remoteViewModel2, RemoteKey.KEYCODE_DPAD_CENTER, "ok", tracker);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The view and the feedback host come before the view model here; the fields set are the same
     * as in the first constructor.
     */
    public KeyPressAction2(boolean performAction, View view, HapticFeedback feedbackHost, TvViewModel remoteViewModel2, Tracker tracker, byte actionCode) {
        this.actionCode = actionCode;
        this.performAction = performAction;
        this.view = view;
        this.host = feedbackHost;
        this.viewModel = remoteViewModel2;
        this.tracker = tracker;
    }
}
