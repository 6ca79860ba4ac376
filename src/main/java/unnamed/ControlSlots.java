package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The Philips remote's key handlers, in the order DeviceScreen builds them (the keys of
 * KeyPressAction's kinds 18, 19, 20, 22, 23, 16, 21, 24, 25, 26, 27, 28, 29, 0 to 15), the layout
 * switch first and the apps and pair-again actions last.
 */
public final class ControlSlots {
    /** layout toggle */
    public final Function1 onDirection;
    /** dpad_up */
    public final Action2 onUp;
    /** dpad_down */
    public final Action2 onDown;
    /** dpad_left */
    public final Action2 onLeft;
    /** dpad_right */
    public final Action2 onRight;
    /** enter */
    public final Action2 onOk;
    /** dpad_left (touch pad) */
    public final Action2 onSwipeLeft;
    /** dpad_right (touch pad) */
    public final Action2 onSwipeRight;
    /** dpad_up (touch pad) */
    public final Action2 onSwipeUp;
    /** dpad_down (touch pad) */
    public final Action2 onSwipeDown;
    /** back */
    public final Action2 onStartKey;
    /** home */
    public final Action2 onEndKey;
    /** menu */
    public final Action2 onCenterUpperKey;
    /** mute */
    public final Action2 onCenterLowerKey;
    /** channel_up */
    public final Action2 onChannelUp;
    /** channel_down */
    public final Action2 onChannelDown;
    /** volume_up */
    public final Action2 onVolumeUp;
    /** volume_down */
    public final Action2 onVolumeDown;
    /** input */
    public final Action2 onInput;
    /** voice */
    public final Action2 onVoice;
    /** previous */
    public final Action2 onPrevious;
    /** next */
    public final Action2 onNext;
    /** play */
    public final Action2 onPlay;
    /** reverse */
    public final Action2 onRewind;
    /** forward */
    public final Action2 onFastForward;
    /** red */
    public final Action2 onRed;
    /** green */
    public final Action2 onGreen;
    /** yellow */
    public final Action2 onYellow;
    /** blue */
    public final Action2 onBlue;
    /** ambilight */
    public final Action2 onAmbilight;
    /** apps (no layout shows it) */
    public final Action2 onDeviceInfo;
    /** pair again */
    public final Action2 onPair;

    public ControlSlots(Function1 onDirection, Action2 onUp, Action2 onDown, Action2 onLeft, Action2 onRight, Action2 onOk, Action2 onSwipeLeft, Action2 onSwipeRight, Action2 onSwipeUp, Action2 onSwipeDown, Action2 onStartKey, Action2 onEndKey, Action2 onCenterUpperKey, Action2 onCenterLowerKey, Action2 onChannelUp, Action2 onChannelDown, Action2 onVolumeUp, Action2 onVolumeDown, Action2 onInput, Action2 onVoice, Action2 onPrevious, Action2 onNext, Action2 onPlay, Action2 onRewind, Action2 onFastForward, Action2 onRed, Action2 onGreen, Action2 onYellow, Action2 onBlue, Action2 onAmbilight, Action2 onDeviceInfo, Action2 onPair) {
        this.onDirection = onDirection;
        this.onUp = onUp;
        this.onDown = onDown;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onOk = onOk;
        this.onSwipeLeft = onSwipeLeft;
        this.onSwipeRight = onSwipeRight;
        this.onSwipeUp = onSwipeUp;
        this.onSwipeDown = onSwipeDown;
        this.onStartKey = onStartKey;
        this.onEndKey = onEndKey;
        this.onCenterUpperKey = onCenterUpperKey;
        this.onCenterLowerKey = onCenterLowerKey;
        this.onChannelUp = onChannelUp;
        this.onChannelDown = onChannelDown;
        this.onVolumeUp = onVolumeUp;
        this.onVolumeDown = onVolumeDown;
        this.onInput = onInput;
        this.onVoice = onVoice;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onPlay = onPlay;
        this.onRewind = onRewind;
        this.onFastForward = onFastForward;
        this.onRed = onRed;
        this.onGreen = onGreen;
        this.onYellow = onYellow;
        this.onBlue = onBlue;
        this.onAmbilight = onAmbilight;
        this.onDeviceInfo = onDeviceInfo;
        this.onPair = onPair;
    }
}
