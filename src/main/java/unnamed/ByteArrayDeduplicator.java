/*
 * Merge function that returns the incoming second argument when its contents equal the fixed
 * reference array, and otherwise returns the reference; the first argument is ignored.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayDeduplicator implements BiFunction {
    public final byte[] reference;

    public ByteArrayDeduplicator(byte[] bArr) {
        this.reference = bArr;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        byte[] bArr = (byte[]) obj2;
        byte[] bArr2 = this.reference;
        return Arrays.equals(bArr, bArr2) ? bArr : bArr2;
    }
}
