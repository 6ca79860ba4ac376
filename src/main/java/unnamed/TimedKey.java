/*
 * Immutable key holding a label, a timestamp and a sequence number, whose equality compares only
 * the timestamp and the sequence and ignores the label.
 */
package unnamed;

public final class TimedKey {
    public final long timestamp;
    public final String label;
    public final int sequence;

    public TimedKey(String label, long timestamp, int sequence) {
        this.timestamp = timestamp;
        this.label = label;
        this.sequence = sequence;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TimedKey) {
            TimedKey other = (TimedKey)o;
            return other.timestamp == timestamp && other.sequence == sequence;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Truncating the timestamp to int keeps hashing consistent with equals, because equal keys
        // always share a timestamp.
        return (int)timestamp;
    }
}
