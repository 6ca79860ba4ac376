/*
 * Interface for a source with a time, readiness, a schedule and indexed values.
 */
package unnamed;

public interface TimedSource {
    default boolean isAfter(long time) {
        // A time equal to getTime() counts as after.
        return time >= getTime();
    }

    boolean isReady();

    long getTime();

    Context2 getSchedule();

    Resource getSlot(long index);

    Object getValueAt(long index);

    Object getValue();
}
