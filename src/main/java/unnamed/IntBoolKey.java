/*
 * Immutable key pairing an int with a boolean; equality needs the exact same class and both fields
 * equal.
 */
package unnamed;

public final class IntBoolKey {
    public final int index;
    public final boolean flag;

    public IntBoolKey(int i, boolean z) {
        this.index = i;
        this.flag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IntBoolKey.class == obj.getClass()) {
            IntBoolKey intBoolKey = (IntBoolKey) obj;
            return this.index == intBoolKey.index && this.flag == intBoolKey.flag;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.index;
        // The hash is index * 31 plus 1 for true, so (2, false) gives 62 and (2, true) gives 63;
        // large indexes wrap on int overflow.
        return (i * 31) + (this.flag ? 1 : 0);
    }
}
