/*
 * Key made of a name and a byte array, compared by class, name and array content.
 */
package unnamed;

import java.util.Arrays;

public final class NamedByteArrayKey extends KeyBase {

    public final byte[] bytes;

    public NamedByteArrayKey(String name, byte[] bytes) {
        super(name);
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object o) {
        return (this == o) || (o != null && getClass() == o.getClass() && this.name.equals(((NamedByteArrayKey) o).name)) && Arrays.equals(this.bytes, ((NamedByteArrayKey) o).bytes);
    }

    @Override
    public final int hashCode() {
        // Example: name "a" (hash 97) with bytes {1} (hash 32) gives 32 + (97 + 527) * 31 = 19376.
        return Arrays.hashCode(this.bytes) + ((this.name.hashCode() + 527) * 31);
    }
}
