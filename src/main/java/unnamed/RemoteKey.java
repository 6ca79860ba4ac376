package unnamed;

import com.google.protobuf.Internal;

/** Android TV remote v2 (port 6466): the keys the remote sends, by their Android key codes. */
public enum RemoteKey implements Internal.EnumLite {
    KEYCODE_0(7),
    KEYCODE_1(8),
    KEYCODE_2(9),
    KEYCODE_3(10),
    KEYCODE_4(11),
    KEYCODE_5(12),
    KEYCODE_6(13),
    KEYCODE_7(14),
    KEYCODE_8(15),
    KEYCODE_9(16),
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
    KEYCODE_ENTER(66),
    KEYCODE_DEL(67),
    KEYCODE_MEDIA_PLAY_PAUSE(85),
    KEYCODE_MEDIA_NEXT(87),
    KEYCODE_MEDIA_PREVIOUS(88),
    KEYCODE_MEDIA_REWIND(89),
    KEYCODE_MEDIA_FAST_FORWARD(90),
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
