package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;

/**
 * A key of the LG webOS remote screen: a haptic tick, then the key goes to the session tracker and
 * the TV (RemoteScreen.sendKey). The kind picks the key; 23 is power, 24 play/pause (which follows
 * the play state).
 */
public final class KeyCallback implements Action2 {
    private static final String[] KEYS = {"INFO", "VOLUMEUP", "VOLUMEDOWN", "PREVIOUS", "REWIND", "FASTFORWARD", "NEXT", "MUTE",
            "SETTINGS", "GUIDE", "STOP", "INPUT", "UP", "DOWN", "LEFT", "RIGHT", "OK", "BACK", "HOME", "MENU", "CHANNELUP",
            "CHANNELDOWN", "INPUT", "POWEROFF"};
    public final HapticFeedback haptics;
    public final Tracker client;
    public final WebOsRemoteClient controller;
    public final byte kind;

    public KeyCallback(HapticFeedback haptics, Tracker client, WebOsRemoteClient controller, byte kind) {
        this.haptics = haptics;
        this.client = client;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.haptics != null) {
            RemoteScreen.performHaptic(this.haptics);
        }
        if (this.kind == 24) {
            // play and pause take turns; the pending flag holds whether it plays
            boolean playing = (Boolean) this.controller.pendingState.getValue();
            this.controller.sendKey(playing ? PauseKey.INSTANCE : PlayKey.INSTANCE);
            this.controller.pendingState.setValue(!playing);
        } else {
            RemoteScreen.sendKey(this.client, this.controller, KEYS[this.kind]);
        }
        return Unit.INSTANCE;
    }
}
