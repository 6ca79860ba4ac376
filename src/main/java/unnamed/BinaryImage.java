/*
 * Immutable record of a binary image's base address, size, name and optional uuid, with equality,
 * hashing and the string form all derived from those four fields.
 */
package unnamed;

public final class BinaryImage extends ItemBase {
    public final long baseAddress;
    public final long size;
    public final String name;
    /**
     * May be null, and equals and hashCode handle that case, where a null uuid matches only
     * another null uuid; name is dereferenced directly there, so it must be non-null.
     */
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BinaryImage)) {
            return false;
        } else {
            ItemBase other = (ItemBase) o;
            return this.baseAddress == ((BinaryImage) other).baseAddress && this.size == ((BinaryImage) other).size && this.name.equals(((BinaryImage) other).name) && (this.uuid == null ? ((BinaryImage) other).uuid == null : this.uuid.equals(((BinaryImage) other).uuid));
        }
    }

    @Override
    public final int hashCode() {
        long bits = this.baseAddress;
        // Folds the 64-bit address into an int by XORing its high and low halves; size gets the
        // same fold inline below.
        int addressHash = (int) (bits ^ bits >>> 32);
        bits = this.size;
        int nameHash = this.name.hashCode();
        int uuidHash = this.uuid == null ? 0 : this.uuid.hashCode();
        // Mixes the four parts in a fixed order with multiplier 1000003, so reordering the terms
        // changes the resulting hashes.
        return (((addressHash ^ 1000003) * 1000003 ^ (int) (bits ^ bits >>> 32)) * 1000003 ^ nameHash) * 1000003 ^ uuidHash;
    }

    @Override
    public final String toString() {
        long baseAddress = this.baseAddress;
        long size = this.size;
        String name = this.name;
        String uuid = this.uuid;
        return MiscUtils.appendTwo((new StringBuilder("BinaryImage{baseAddress=")).append(baseAddress).append(", size=").append(size).append(", name=").append(name).append(", uuid="), uuid, "}");
    }

}
