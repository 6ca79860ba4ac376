package unnamed;

import com.google.protobuf.Internal;

/** Android TV remote pairing (port 6467): how the TV shows the PIN. */
public enum OptionsEncodingType implements Internal.EnumLite {
    ENCODING_TYPE_UNKNOWN(0),
    ENCODING_TYPE_ALPHANUMERIC(1),
    ENCODING_TYPE_NUMERIC(2),
    ENCODING_TYPE_HEXADECIMAL(3),
    ENCODING_TYPE_QRCODE(4),
    UNRECOGNIZED(-1);

    private final int value;

    OptionsEncodingType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    public static OptionsEncodingType forNumber(int value) {
        for (OptionsEncodingType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNRECOGNIZED;
    }
}
