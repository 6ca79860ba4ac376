/*
 * Saves and restores thread-local state carried by coroutine context elements. updateThreadContext
 * counts the elements and returns a marker when there are none. Otherwise it returns the saved
 * state, which is later passed to restoreThreadContext; that method undoes a single element
 * directly or a ThreadContextState in reverse order.
 */
package unnamed;

public abstract class ThreadContextUtil {

    /**
     * Returned when the context has no thread elements; restoreThreadContext treats it as nothing
     * to undo.
     */
    public static final ThreadSymbol noThreadElements = new ThreadSymbol("NO_THREAD_ELEMENTS", (byte) 3);
    public static final SwitchFunction countKey = new SwitchFunction((byte) 4);
    public static final SwitchFunction updateKey = new SwitchFunction((byte) 5);
    public static final SwitchFunction countUpdateKey = new SwitchFunction((byte) 6);

    public ThreadContextUtil() {
    }

    public static final void restoreThreadContext(CoroutineContext context, Object oldState) {
        if (oldState == noThreadElements) {
            return;
        }
        if (!(oldState instanceof ThreadContextState)) {
            // For a lone element, the element is found again by folding with updateKey from null,
            // and its saved value is restored.
            Object obj = context.fold(updateKey, null);
            obj.getClass();
            ((ThreadContextElement) obj).restore(oldState);
            return;
        }
        ThreadContextState state = (ThreadContextState) oldState;
        ThreadContextElement[] elements = state.elements;
        int index = elements.length - 1;
        if (index < 0) {
            return;
        }
        // restore in reverse order
        while (true) {
            int next = index - 1;
            ThreadContextElement element = elements[index];
            element.getClass();
            element.restore(state.values[index]);
            if (next < 0) {
                return;
            } else {
                index = next;
            }
        }
    }

    public static final Object threadContextCount(CoroutineContext context) {
        Object obj = context.fold(countKey, 0);
        // getClass throws NullPointerException if the fold yields null.
        obj.getClass();
        return obj;
    }

    public static final Object updateThreadContext(CoroutineContext context, Object oldCount) {
        if (oldCount == null) {
            oldCount = threadContextCount(context);
        }
        Integer num = 0;
        // The identity test works because autoboxing 0 yields the cached Integer instance; a count
        // of 0 means there is nothing to save.
        if (oldCount == num) {
            return noThreadElements;
        }
        if (oldCount instanceof Integer) {
            // An Integer count gets a ThreadContextState of that size, filled by folding with
            // countUpdateKey; otherwise oldCount is a single element whose update result is
            // returned.
            ThreadContextState state = new ThreadContextState(((Number) oldCount).intValue(), context);
            return context.fold(countUpdateKey, state);
        }
        return ((ThreadContextElement) oldCount).update();
    }
}
