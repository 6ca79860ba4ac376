/*
 * Holds two static thread contexts and hands out the ContextList stored in the second. On the
 * first request it creates and stores an empty list, so callers never receive null.
 */
package unnamed;

public abstract class SharedStateHolder {
    public static final ThreadContext threadLocalSession = new ThreadContext((byte) 18);
    public static final ThreadContext threadLocalStore = new ThreadContext((byte) 18);

    public static final ContextList getCurrentContext() {
        ThreadContext store = threadLocalStore;
        ContextList contextList = (ContextList) store.get();
        if (contextList == null) {
            contextList = new ContextList(new ContextElement[0]);
            store.store(contextList);
        }
        return contextList;
    }

    public static final ActionWrapper wrap(Action2 action2) {
        return new ActionWrapper(action2, null);
    }
}
