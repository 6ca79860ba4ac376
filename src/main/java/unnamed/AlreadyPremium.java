/*
 * CodecWriter value built with byte 7 and held in INSTANCE; any AlreadyPremium equals any other,
 * and the hash code and string are fixed constants.
 */
package unnamed;

public final class AlreadyPremium extends CodecWriter {
    public static final AlreadyPremium INSTANCE = new AlreadyPremium((byte) 7);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AlreadyPremium;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1549221616;
    }

    @Override
    public final String toString() {
        return "AlreadyPremium";
    }

    public AlreadyPremium(byte b) {
        super(b);
    }
}
