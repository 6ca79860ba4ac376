package unnamed.philips;

/**
 * The keys of a Philips TV's JointSpace API (POST /6/input/key, {"key": name}) that the Philips
 * remote sends. unnamed.RemoteKey is the Android TV protocol's message, so this stands in its own
 * package and the Philips screen imports it by name.
 */
public enum RemoteKey {
    STANDBY("Standby"), VOLUME_UP("VolumeUp"), VOLUME_DOWN("VolumeDown"), MUTE("Mute"),
    CHANNEL_UP("ChannelStepUp"), CHANNEL_DOWN("ChannelStepDown"),
    CURSOR_UP("CursorUp"), CURSOR_DOWN("CursorDown"), CURSOR_LEFT("CursorLeft"), CURSOR_RIGHT("CursorRight"),
    CONFIRM("Confirm"), BACK("Back"), HOME("Home"), OPTIONS("Options"), INFO("Info"), SOURCE("Source"), FIND("Find"),
    PLAY_PAUSE("PlayPause"), PAUSE("Pause"), STOP("Stop"), FAST_FORWARD("FastForward"), REWIND("Rewind"),
    NEXT("Next"), PREVIOUS("Previous"), TELETEXT("Teletext"), SUBTITLE("Subtitle"), AMBILIGHT("AmbilightOnOff"),
    RED("RedColour"), GREEN("GreenColour"), YELLOW("YellowColour"), BLUE("BlueColour"),
    DIGIT_0("Digit0"), DIGIT_1("Digit1"), DIGIT_2("Digit2"), DIGIT_3("Digit3"), DIGIT_4("Digit4"),
    DIGIT_5("Digit5"), DIGIT_6("Digit6"), DIGIT_7("Digit7"), DIGIT_8("Digit8"), DIGIT_9("Digit9");

    /** The key's name in the JointSpace API. */
    public final String jointSpaceName;

    RemoteKey(String jointSpaceName) {
        this.jointSpaceName = jointSpaceName;
    }
}
