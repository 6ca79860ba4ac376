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
    TvPower("KEY_POWER");

    public final String text;

    RemoteKey(String text) {
        this.text = text;
    }
}
