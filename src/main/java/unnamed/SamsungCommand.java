package unnamed;

/**
 * The keys the Samsung remote sends; text is the key name that goes in the ms.remote.control
 * Click message.
 */
public enum SamsungCommand {
    MENU("KEY_MENU"),
    ENTER("KEY_ENTER"),
    VOLUME_UP("KEY_VOLUP"),
    VOLUME_DOWN("KEY_VOLDOWN"),
    UP("KEY_UP"),
    LEFT("KEY_LEFT"),
    RIGHT("KEY_RIGHT"),
    DOWN("KEY_DOWN"),
    RETURN("KEY_RETURN"),
    SOURCE("KEY_SOURCE"),
    MUTE("KEY_MUTE"),
    PLAY("KEY_PLAY"),
    PAUSE("KEY_PAUSE"),
    NEXT("KEY_FF_"),
    PREVIOUS("KEY_REWIND_"),
    REWIND("KEY_REWIND"),
    FAST_FORWARD("KEY_FF"),
    NUMBERS("KEY_MORE"),
    HOME("KEY_HOME"),
    HDMI("KEY_HDMI"),
    GUIDE("KEY_GUIDE"),
    INFO("KEY_INFO"),
    CHANNEL_UP("KEY_CHUP"),
    CHANNEL_DOWN("KEY_CHDOWN"),
    POWER("KEY_POWER");

    public final String text;

    SamsungCommand(String text) {
        this.text = text;
    }
}
