package unnamed;

/**
 * A timestamp paired with its payload.
 */
public final class TimestampedRecord {
    public final long timestamp;
    public final DataPayload data;

    public TimestampedRecord(long timestamp, DataPayload data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
