/*
 * Pairs a long value with the timestamp kept by the base class: withTime copies the value under a
 * new time, and copyFrom takes another instance's value.
 */
package unnamed;

public final class TimestampedValue extends TimestampBase {
	
    public long value;

    public TimestampedValue(long timestamp, long val) {
        super(timestamp);
        value = val;
    }

    @Override
    public final TimestampBase withTime(long newTimestamp) {
        return new TimestampedValue(newTimestamp, value);
    }

    @Override
    public final void copyFrom(TimestampBase other) {
        // The other object must be a TimestampedValue, otherwise the cast fails.
        other.getClass();
        value = ((TimestampedValue) other).value;
    }
}
