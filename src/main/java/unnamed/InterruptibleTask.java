/*
 * Ties a cancellable job to the thread that constructs it, so that cancelling interrupts that
 * thread. An int state is read and swapped through Unsafe at STATE_OFFSET. It starts at 0 and
 * moves either to 1 when resume wins, or to 2 and then 3 when cancel wins (2 while the interrupt
 * is being sent, 3 once it is sent). resume must run on the captured thread: it waits while the
 * state is 2, so no interrupt can land after it returns, and on 3 it clears that thread's
 * interrupt flag.
 */
package unnamed;

public final class InterruptibleTask extends CancellableJob {
    /**
     * Captured at construction, so the object must be created on the thread that cancel is meant
     * to interrupt.
     */
    public final Thread thread = Thread.currentThread();
    /**
     * Disposed by resume only when resume moves the state from 0 to 1; the cancel path never
     * touches it.
     */
    public DisposableHandle handle;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(InterruptibleTask.class.getDeclaredField("_state$volatile"));
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public static final long STATE_OFFSET;
    private volatile int _state$volatile;

    public static void invalidState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    @Override
    public void cancel(Throwable cause) {
        int state;
        do {
            state = UnsafeAccess.UNSAFE.getIntVolatile(this, STATE_OFFSET);
            switch (state) {
                case 0:
                    break;
                // Already resumed or cancelled, so a repeated cancel does nothing.
                case 1:
                case 2:
                case 3:
                    return;
                default:
                    invalidState(state);
                    throw null;
            }
        } while (!UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, state, 2));

        // The interrupt is sent while the state is 2, and 3 is published only afterwards, so
        // resume cannot return before the interrupt has happened.
        this.thread.interrupt();
        UnsafeAccess.UNSAFE.putIntVolatile(this, STATE_OFFSET, 3);
    }

    public final void resume() {
        while (true) {
            int state = UnsafeAccess.UNSAFE.getIntVolatile(this, STATE_OFFSET);
            switch (state) {
                case 0:
                    break;
                case 2:
                    // Spins until cancel publishes 3.
                    continue;
                case 3:
                    // Clears the interrupt that cancel delivered so it does not carry into later
                    // work on this thread.
                    Thread.interrupted();
                    return;
                default:
                    invalidState(state);
                    throw null;
            }

            if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, state, 1)) {
                DisposableHandle handle = this.handle;
                if (handle != null) {
                    handle.dispose();
                }

                return;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased and unchecked, so the original throwable, checked or not,
        // propagates unwrapped; the RuntimeException return type lets callers write throw
        // rethrow(cause).
        throw (T) thrown;
    }
}
