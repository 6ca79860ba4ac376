/*
 * Immutable wrapper around one packed long; equality, hashing and the string form all depend on
 * that value alone.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    @Override
    public boolean equals(Object object) {
        // Any object of another type, including null, compares unequal.
        if (!(object instanceof IndirectPointerEventData)) {
            return false;
        }
        long l = ((IndirectPointerEventData)object).packedValue;
        return this.packedValue == l;
    }

    @Override
    public String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ')';
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

}
