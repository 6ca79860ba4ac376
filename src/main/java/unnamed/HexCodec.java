package unnamed;

import java.util.Arrays;

public abstract class HexCodec {
    /** Digit value for each ASCII character (0-9, A-Z, a-z), -1 for anything else. */
    public static final byte[] DIGIT_VALUES;

    static {
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);

        int i;
        for (i = 0; i < 10; ++i) {
            table[i + 48] = (byte) i;
        }

        for (i = 0; i < 26; ++i) {
            byte value = (byte) (i + 10);
            table[i + 65] = value;
            table[i + 97] = value;
        }

        DIGIT_VALUES = table;
    }
}
