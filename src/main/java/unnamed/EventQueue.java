/*
 * Holds a process-wide unbounded concurrent queue; each enqueueEvent call appends one new
 * QueuedEvent.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class EventQueue {

    public static final ConcurrentLinkedQueue eventQueue = new ConcurrentLinkedQueue();

    public static void enqueueEvent() {
        QueuedEvent event = new QueuedEvent();
        eventQueue.offer(event);
    }
}
