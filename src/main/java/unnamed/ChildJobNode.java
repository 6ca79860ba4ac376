/*
 * A list node tied to a JobHandle that always reports itself active, never exposes a session, and
 * on dispose tries to detach itself from the job's state. Disposal reads the job's current state.
 * If that state is this node, it is swapped for JobStates.DONE by compare-and-swap. If the state
 * is instead a SessionSource holding a session, this node's successor link is redirected to a
 * Waiter and the successor is unparked. getJob, which dispose and toString both call, requires job
 * to have been assigned first.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ChildJobNode extends TaskNode implements DisposableHandle, SessionSource {
    public JobHandle job;

    @Override
    public final boolean isActive() {
        return true;
    }

    /**
     * If job was never set, throwUninitialized is called, and if that returns, throw null raises a
     * NullPointerException, so callers never receive null.
     */
    public final JobHandle getJob() {
        JobHandle job = this.job;
        if (job != null) {
            return job;
        }
        ObjectUtils.throwUninitialized("job");
        throw null;
    }

    public abstract void onCancelled(Throwable th);

    public boolean isCompletable() {
        return true;
    }

    @Override
    public final Session getSession() {
        return null;
    }

    @Override
    public final void dispose() {
        Object state;
        Unsafe unsafe;
        long offset;
        JobHandle job = getJob();
        // The outer loop repeats only while the state read was this node, which happens after the
        // inner compare-and-swap lost a race. A state holding some other ChildJobNode leaves the
        // loop without changes.
        do {
            state = job.getState();
            if (state instanceof ChildJobNode) {
                if (state == this) {
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        offset = JobHandle.stateOffset;
                        // The swap succeeds only if the job still points at this node. The inner
                        // loop retries while the field still holds it, and once the field changes
                        // the outer loop re-reads the state.
                        if (unsafe.compareAndSwapObject(job, offset, state, JobStates.DONE)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(job, offset) == state);
                }
            } else {
                // Among non-node states, only a SessionSource whose session is non-null leads to
                // unlinking. Every other state returns at once.
                if (state instanceof SessionSource) {
                    SessionSource sessionSource = (SessionSource) state;
                    if (sessionSource.getSession() != null) {
                        while (true) {
                            Object next = getNext();
                            // A successor that is already a Waiter, or that points back to this
                            // node, means there is nothing left to redirect.
                            if (next instanceof Waiter) {
                                return;
                            }
                            if (next == this) {
                                return;
                            }
                            // getClass() throws a NullPointerException for a null successor before
                            // the cast.
                            next.getClass();
                            TaskNode taskNode = (TaskNode) next;
                            Unsafe nodeUnsafe = UnsafeAccess.UNSAFE;
                            long waiterOffset = TaskNode.waiterOffset;
                            // A Waiter already stored on the successor is reused; otherwise one is
                            // created and published with a volatile write.
                            Waiter waiter = (Waiter) nodeUnsafe.getObjectVolatile(taskNode, waiterOffset);
                            if (waiter == null) {
                                waiter = new Waiter(taskNode);
                                nodeUnsafe.putObjectVolatile(taskNode, waiterOffset, waiter);
                            }
                            Unsafe casUnsafe;
                            long nextOffset;
                            do {
                                casUnsafe = UnsafeAccess.UNSAFE;
                                nextOffset = TaskNode.stateOffset;
                                // This node's field at TaskNode.stateOffset is replaced only while
                                // it still holds next. After a concurrent change, the while(true)
                                // loop fetches the new successor and tries again.
                                if (casUnsafe.compareAndSwapObject(this, nextOffset, next, waiter)) {
                                    taskNode.unpark();
                                    return;
                                }
                            } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                        }
                    }
                }
                return;
            }
        } while (state == this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('@');
        // Both identities are printed as hex identity codes, for example "Name@1a2b[job@3c4d]".
        sb.append(ThemeHelper.identityHex(this));
        sb.append("[job@");
        sb.append(ThemeHelper.identityHex(getJob()));
        sb.append(']');
        return sb.toString();
    }
}
