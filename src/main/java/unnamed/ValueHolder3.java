/*
 * Wraps any value, including null, with value-based equality, and provides a null sentinel plus
 * unwrap to turn the sentinel back into null.
 */
package unnamed;

public final class ValueHolder3 {

    /**
     * unwrap maps any NullMarker, not only this instance, to null.
     */
    public static final NullMarker nullSentinel = new NullMarker();
    public final Object value;

    public ValueHolder3(Object value) {
        this.value = value;
    }

    public static final Object unwrap(Object obj) {
        if (!(obj instanceof NullMarker)) {
            return obj;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueHolder3) {
            Object otherValue = ((ValueHolder3) other).value;
            return ObjectUtils.equal(this.value, otherValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            // A null value hashes to 0.
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A WrappedValue prints as its own text; any other value, such as 5, prints as Value(5).
        if (obj instanceof WrappedValue) {
            return ((WrappedValue) obj).toString();
        }
        return "Value(" + obj + ")";
    }
}
