/*
 * Implements the ChannelFactory atomic operations on Node2 and Waiter fields through
 * sun.misc.Unsafe. The static block obtains the Unsafe instance and caches the memory offsets of
 * three Node2 fields and two Waiter fields by their declared names. The compareAndSet methods swap
 * a field only while it still holds the expected reference. loadB and loadC use them to take the
 * current value and leave the NONE sentinel behind, and setNext and setThread write Waiter fields
 * directly.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends ChannelFactory {

    public static final Unsafe UNSAFE;
    public static final long B_OFFSET;
    public static final long NEXT_OFFSET_OF_WAITER;
    public static final long NEXT_OFFSET;
    public static final long A_OFFSET;
    public static final long THREAD_OFFSET;

    static {
        Unsafe unsafe = null;
        // Direct access can throw SecurityException outside the boot class path; a privileged
        // action is then tried instead.
        try {
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException tryReflectionInstead) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeAction((byte) 0));
            } catch (PrivilegedActionException e) {
                ExceptionThrower.throwRuntimeWithCause("Could not initialize intrinsics", e.getCause());
            }
        }
        // Renaming any of these fields makes getDeclaredField fail and class initialization abort.
        try {
            NEXT_OFFSET_OF_WAITER = unsafe.objectFieldOffset(Node2.class.getDeclaredField("c"));
            B_OFFSET = unsafe.objectFieldOffset(Node2.class.getDeclaredField("b"));
            A_OFFSET = unsafe.objectFieldOffset(Node2.class.getDeclaredField("a"));
            THREAD_OFFSET = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("a"));
            NEXT_OFFSET = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("b"));
            UNSAFE = unsafe;
        } catch (Exception e) {
            // Runtime exceptions propagate unchanged; checked ones such as NoSuchFieldException
            // are logged, then wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            ErrorLogger.logError(e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean compareAndSetB(Node2 internalCallback,
            Completion expect, Completion update) {
        // The loop retries only while the field still equals expect, and returns false as soon as
        // another value is seen there.
        while (true) {
            if (UNSAFE.compareAndSwapObject(internalCallback, B_OFFSET, expect, update)) {
                return true;
            }
            if (UNSAFE.getObject(internalCallback, B_OFFSET) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean compareAndSetA(Node2 chainStage,
            Object expect, Object update) {
        while (true) {
            if (UNSAFE.compareAndSwapObject(chainStage, A_OFFSET, expect, update)) {
                return true;
            }
            if (UNSAFE.getObject(chainStage, A_OFFSET) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean compareAndSetC(Node2 chainStage,
            Waiter expect, Waiter update) {
        while (true) {
            if (UNSAFE.compareAndSwapObject(chainStage, NEXT_OFFSET_OF_WAITER, expect,
                    update)) {
                return true;
            }
            if (UNSAFE.getObject(chainStage, NEXT_OFFSET_OF_WAITER) != expect) {
                return false;
            }
        }
    }

    @Override
    public final Completion loadB(Node2 doneCallback) {
        // Takes the current value and replaces it with NONE; if NONE is already stored it returns
        // NONE without writing.
        Completion none = Completion.NONE;
        while (true) {
            Completion val = doneCallback.completion;
            if (none == val || compareAndSetB(doneCallback, val, none)) {
                return val;
            }
        }
    }

    @Override
    public final Waiter loadC(Node2 internalCallback) {
        Waiter none = Waiter.NONE;
        while (true) {
            Waiter val = internalCallback.waiters;
            if (none == val || compareAndSetC(internalCallback, val, none)) {
                return val;
            }
        }
    }

    @Override
    public final void setNext(Waiter node, Waiter next) {
        // A plain store without volatile ordering, unlike the compare-and-swap methods above.
        UNSAFE.putObject(node, NEXT_OFFSET, next);
    }

    @Override
    public final void setThread(Waiter node, Thread thread) {
        UNSAFE.putObject(node, THREAD_OFFSET, thread);
    }

}
