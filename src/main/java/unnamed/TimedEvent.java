/*
 * Records an event name with the SystemClock.elapsedRealtime reading taken when the object is
 * constructed.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedEvent {
    public final String eventName;
    public final long startTime;

    public TimedEvent(TraceSession session, String eventName) {
        this.eventName = eventName;
        session.getClock().getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
