/*
 * Orders Comparable values: kind 0 (NATURAL) calls compareTo as given, and any other kind
 * (REVERSE_NATURAL) swaps the operands.
 */
package unnamed;

import java.io.Serializable;

public final class ComparableOrdering extends BaseOrdering implements Serializable {
    public static final ComparableOrdering NATURAL = new ComparableOrdering((byte) 0);
    public static final ComparableOrdering REVERSE_NATURAL = new ComparableOrdering((byte) 1);
    public final byte kind;

    public ComparableOrdering(byte b) {
        super(0);
        this.kind = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // getClass on a null argument throws NullPointerException before compareTo runs.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            }
            default: {
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                // Reverses by calling compareTo on the second argument, and the same reference
                // yields 0 without any call. For example, compare(a, a) is 0, while compare(1, 2)
                // is 2.compareTo(1), which is positive.
                return comparable3 == comparable4 ? 0 : comparable4.compareTo(comparable3);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
