/*
 * Byte string backed by one whole array, with content starting at index 0 and size equal to the
 * array length. Reads, copies, hashing and output work directly on the array, substring returns
 * slice views of it, and equalsBytes compares content against other byte-string kinds.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayByteString extends ByteString2 {

    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int partialHash(int h, int size) {
        return Utf8Processor.hash(h, 0, this.bytes, size);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteString2 substring(int offset, int size) {
        byte[] bytes = this.bytes;
        // The slice length comes from ByteString2.checkRange; a zero length returns the shared
        // EMPTY, otherwise a SlicedByteString wraps this array with the given offset and that
        // length.
        int length = ByteString2.checkRange(offset, size, bytes.length);
        return length == 0 ? ByteString2.EMPTY : new SlicedByteString(bytes, offset, length);
    }

    @Override
    public final void copyTo(int size, byte[] bytes2) {
        // Copies the first size bytes into the start of bytes2; a size past either array's end
        // makes System.arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, bytes2, 0, size);
    }

    @Override
    public final void writeTo(ByteOutput output) throws WriteException {
        byte[] bytes = this.bytes;
        output.writeBytes(0, bytes.length, bytes);
    }

    @Override
    public final boolean equalsBytes(ByteString2 other) {
        boolean sameType = other instanceof ArrayByteString;
        byte[] bytes = this.bytes;
        if (sameType) {
            // Two whole-array strings are equal exactly when their arrays hold the same bytes,
            // lengths included.
            return Arrays.equals(bytes, ((ArrayByteString) other).bytes);
        }
        if (other instanceof SlicedByteString) {
            SlicedByteString sliced = (SlicedByteString) other;
            int otherLength = sliced.length;
            int length = bytes.length;
            if (length <= otherLength) {
                if (length <= otherLength) {
                    // sameType is false in this branch and other is a SlicedByteString, so the
                    // rangeEquals over this string's length, starting at the slice's offset in its
                    // backing array, decides the result.
                    return sameType ? ByteString2.rangeEquals(0, bytes, 0, ((ArrayByteString) other).bytes, length) : other instanceof SlicedByteString ? ByteString2.rangeEquals(0, bytes, sliced.offset, sliced.bytes, length) : other.substring(0, length).equals(substring(0, length));
                }
                Errors.fail(MiscUtils.formatIntPair(length, otherLength, "Ran off end of other: 0, ", ", "));
                return false;
            }
            // A string longer than the slice throws IllegalArgumentException.
            throw new IllegalArgumentException("Length too large: " + length + length);
        }
        // Any other kind is asked to compare itself against this string.
        return other.equalsBytes(this);
    }
}
