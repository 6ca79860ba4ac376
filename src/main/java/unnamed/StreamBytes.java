/*
 * Reads a whole InputStream into one byte array. readAllBytes fills a queue of growing chunks,
 * then assembleBytes joins them into an array of exactly the length read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamBytes {
    public static final int ZERO;

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        inputStream.getClass();
        ArrayDeque arrayDeque = new ArrayDeque(20);
        int i = 128;
        int i2 = 0;
        // At most 2147483639 bytes are collected. Each chunk, starting at 128 bytes, is filled
        // completely before the next one is allocated.
        while (i2 < 2147483639) {
            int min = Math.min(i, 2147483639 - i2);
            byte[] bArr = new byte[min];
            arrayDeque.add(bArr);
            int i3 = 0;
            while (i3 < min) {
                int read = inputStream.read(bArr, i3, min - i3);
                if (read != -1) {
                    i3 += read;
                    i2 += read;
                } else {
                    return assembleBytes(arrayDeque, i2);
                }
            }
            // Buffers grow fourfold while small, then double
            i = CompositionRunner.saturatedCast((long) i * (i < 4096 ? 4 : 2));
        }
        // At the limit, one extra read decides: end of stream returns the data, and any further
        // byte throws OutOfMemoryError.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return assembleBytes(arrayDeque, 2147483639);
    }

    public static byte[] assembleBytes(ArrayDeque arrayDeque, int i) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = (byte[]) arrayDeque.remove();
        int length = bArr.length;
        // A 200-byte stream gives chunks of 128 and 512 bytes. The first is copied into a 200-byte
        // array, and 72 bytes follow from the second at offset 128. Exactly 128 bytes returns the
        // first chunk itself.
        if (length == i) {
            return bArr;
        }
        byte[] copyOf = Arrays.copyOf(bArr, i);
        int i2 = i - length;
        while (i2 > 0) {
            byte[] bArr2 = (byte[]) arrayDeque.remove();
            int min = Math.min(i2, bArr2.length);
            System.arraycopy(bArr2, 0, copyOf, i - i2, min);
            i2 -= min;
        }
        return copyOf;
    }

    static {
        ZERO = 0;
    }
}
