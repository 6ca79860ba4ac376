/*
 * Immutable pair of an int index and a value, with equality and hashing over both fields.
 */
package unnamed;

public final class IndexedValue<T>
{
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }

    @Override
    public final int hashCode() {
        // The index hash times 31, plus the value's hash or 0 for null; for example, index 2 with
        // a null value gives 62.
        int result = Integer.hashCode(this.index) * 31;
        Object value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; null or any other type is unequal.
        if (this != other) {
            if (other instanceof IndexedValue) {
                IndexedValue<?> that = (IndexedValue<?>) other;
                if (this.index == that.index && q52.j(this.value, that.value)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
