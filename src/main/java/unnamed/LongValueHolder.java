/*
 * ValueBase subclass holding a single immutable long.
 */
package unnamed;

public final class LongValueHolder extends ValueBase {
    public final long value;

    public LongValueHolder(long j) {
        this.value = j;
    }
}
