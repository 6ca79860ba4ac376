/*
 * Lock-based compare-and-set and swap operations on a future's value, waiter list and listener
 * list. Each of these methods holds the future's own monitor, so they are atomic with respect to
 * one another on the same future. That holds only while every other write to those fields also
 * goes through this lock. setNext and setThread are plain field writes with no locking.
 */
package unnamed;

public final class FutureCasHelper extends NextIcon {
    @Override
    public final boolean casWaiters(FutureCore future, WaiterNode waiters, WaiterNode update) {
        synchronized (future) {
            // This is a reference comparison, not equals, so the update happens only when the
            // exact expected node is still stored.
            if (future.waiters != waiters) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final boolean casListeners(FutureBase future, ListenerNode listeners, ListenerNode update) {
        synchronized (future) {
            if (future.listeners != listeners) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final WaiterNode getAndClearWaiters(FutureBase future) {
        WaiterNode previous;
        WaiterNode tombstone = WaiterNode.TOMBSTONE;
        synchronized (future) {
            previous = future.waiters;
            // The tombstone marks the list as drained. Once it is in place the field is left
            // alone, so a second call returns the tombstone itself.
            if (previous != tombstone) {
                future.waiters = tombstone;
            }
        }
        return previous;
    }

    @Override
    public final ListenerNode getAndClearListeners(FutureBase future) {
        ListenerNode previous;
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        synchronized (future) {
            previous = future.listeners;
            if (previous != tombstone) {
                future.listeners = tombstone;
            }
        }
        return previous;
    }

    @Override
    public final void setNext(WaiterNode waiters, WaiterNode update) {
        waiters.next = update;
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casValue(FutureCore future, Object expect, Object update) {
        synchronized (future) {
            // Only the identical expected object allows the swap; an equal but distinct object
            // makes this return false.
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }
}
