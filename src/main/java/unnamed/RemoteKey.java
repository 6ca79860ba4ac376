package unnamed;

import com.google.protobuf.Internal;

/** Android TV remote v2 (port 6466): the keys the remote sends, by their Android key codes. */
public enum RemoteKey implements Internal.EnumLite {
    KEYCODE_HOME(3),
    KEYCODE_BACK(4),
    KEYCODE_DPAD_UP(19),
    KEYCODE_DPAD_DOWN(20),
    KEYCODE_DPAD_LEFT(21),
    KEYCODE_DPAD_RIGHT(22),
    KEYCODE_DPAD_CENTER(23),
    KEYCODE_VOLUME_UP(24),
    KEYCODE_VOLUME_DOWN(25),
    KEYCODE_POWER(26),
    KEYCODE_DEL(67),
    KEYCODE_MEDIA_NEXT(87),
    KEYCODE_MEDIA_PREVIOUS(88),
    KEYCODE_VOLUME_MUTE(164),
    KEYCODE_CHANNEL_UP(166),
    KEYCODE_CHANNEL_DOWN(167),
    KEYCODE_TV(170);

    private final int value;

    RemoteKey(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }
}
