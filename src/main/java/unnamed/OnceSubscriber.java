/*
 * Runs its one-time start-up only once: the first call to initializeOnce sends READY to the
 * executors from the inherited set, and later calls do nothing.
 */
package unnamed;

import java.util.Set;

public final class OnceSubscriber extends BaseSetHolder {
    public boolean initialized;

    public OnceSubscriber(Set set) {
        super(set);
    }

    /**
     * Synchronized, so concurrent first calls send READY only once. The flag is set after the
     * notification.
     */
    public final synchronized void initializeOnce() {
        if (!this.initialized) {
            notifyExecutors(MultiTypeHandler.READY);
            this.initialized = true;
        }
    }
}
