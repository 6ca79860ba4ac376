/*
 * Holds a single byte in a final field that the constructor sets once.
 */
package unnamed;

public final class ByteValue {
    public final byte value;

    public ByteValue(byte value) {

        this.value = value;
    }
}
