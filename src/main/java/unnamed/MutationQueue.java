/*
 * Keeps at most one pending mutation in an atomic reference and swaps new ones in without locking,
 * cancelling the one it displaces.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationQueue {
    public final AtomicReference pending = new AtomicReference<>(null);
    public final DataSource lock = new DataSource();

    // Replaces the current mutation unless it has a higher priority, cancelling the replaced one
    public final void enqueue(MutationRequest mutation) {
        AtomicReference ref;
        MutationRequest current;
        do {
            ref = this.pending;
            current = (MutationRequest) ref.get();
            // Equal priority replaces the current one; a lower priority (compareTo < 0) is
            // rejected with CancellationException and leaves the current mutation pending.
            if (current != null && mutation.priority.compareTo(current.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }

            // Retries the swap while the slot still holds current; if another thread changed it,
            // the outer loop re-reads the slot and rechecks priority.
            do {
                if (ref.compareAndSet(current, mutation)) {
                    if (current != null) {
                        // Cancelled only after the swap succeeds, so the displaced mutation is no
                        // longer pending when it is told to stop.
                        current.task.cancel(new AnimationCancelledException("Mutation interrupted", (byte) 0));
                    }

                    return;
                }
            } while (ref.get() == current);
        } while (true);
    }
}
