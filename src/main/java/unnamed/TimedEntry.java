/*
 * Mutable timing record tied to a required owner.
 */
package unnamed;

import java.util.Objects;

public final class TimedEntry {

    public final EntryOwner owner;
    public long timestamp;
    public long duration;

    public TimedEntry(EntryOwner owner) {
        Objects.requireNonNull(owner);
        this.owner = owner;
        // Both times start at -1 rather than 0.
        this.timestamp = -1L;
        this.duration = -1L;
    }
}
