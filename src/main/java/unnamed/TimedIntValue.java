/*
 * Pairs an int id with the time held by TimedValue.
 */
package unnamed;

public final class TimedIntValue extends TimedValue {
    public int id;

    public TimedIntValue(int i, long j) {
        super(j);
        this.id = i;
    }

    @Override
    public final void copyFrom(TimedValue other) {
        // Throws a NullPointerException for null, and the cast throws a ClassCastException for any
        // other TimedValue subtype.
        other.getClass();
        this.id = ((TimedIntValue) other).id;
    }

    @Override
    public final TimedValue withTime(long timeNanos) {
        return new TimedIntValue(this.id, timeNanos);
    }
}
