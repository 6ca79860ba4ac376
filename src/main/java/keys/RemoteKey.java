package keys;

/**
 * The keys the Samsung remote sends; text is the key name that goes in the ms.remote.control
 * Click message.
 */
public enum RemoteKey {
    Menu("KEY_MENU"),
    DpadCenter("KEY_ENTER"),
    VolumeUp("KEY_VOLUP"),
    VolumeDown("KEY_VOLDOWN"),
    Up("KEY_UP"),
    Left("KEY_LEFT"),
    Right("KEY_RIGHT"),
    Down("KEY_DOWN"),
    Exit("KEY_EXIT"),
    Source("KEY_SOURCE"),
    Mute("KEY_MUTE"),
    Play("KEY_PLAY"),
    Pause("KEY_PAUSE"),
    Next("KEY_FF_"),
    Prev("KEY_REWIND_"),
    Rewind("KEY_REWIND"),
    Forward("KEY_FF"),
    button_123("KEY_MORE"),
    Home("KEY_HOME"),
    HdmiSource("KEY_HDMI"),
    Guide("KEY_GUIDE"),
    Tools("KEY_TOOLS"),
    ChannelUp("KEY_CHUP"),
    ChannelDown("KEY_CHDOWN"),
    TvPower("KEY_POWER"),
    Info("KEY_INFO"),
    Num0("KEY_0"),
    Num1("KEY_1"),
    Num2("KEY_2"),
    Num3("KEY_3"),
    Num4("KEY_4"),
    Num5("KEY_5"),
    Num6("KEY_6"),
    Num7("KEY_7"),
    Num8("KEY_8"),
    Num9("KEY_9");

    public final String text;

    RemoteKey(String text) {
        this.text = text;
    }
}
