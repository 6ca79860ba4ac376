/*
 * Thread factory that wraps the platform default factory and renames each thread it creates. Mode
 * 0, set by the FrontendApi constructor, gives every thread the same fixed name. Mode 1, set by
 * the no-argument constructor, keeps the default name and prefixes it.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Fixed by the chosen constructor and read on every newThread call.
     */
    public final byte mode;
    public final ThreadFactory delegate;

    public NamedThreadFactory(FrontendApi frontendApi) {
        this.mode = (byte) 0;
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        this.delegate = defaultThreadFactory;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Thread newThread = this.delegate.newThread(runnable);
                // The name is fixed, so all threads from this mode share it.
                newThread.setName("ScionFrontendApi");
                return newThread;
            default:
                Thread newThread2 = this.delegate.newThread(runnable);
                if (newThread2 != null) {
                    String name = newThread2.getName();
                    // The extra 5 matches the prefix length; "pool-1-thread-1" becomes
                    // "punchpool-1-thread-1".
                    StringBuilder sb = new StringBuilder(name.length() + 5);
                    sb.append("punch");
                    sb.append(name);
                    newThread2.setName(sb.toString());
                    return newThread2;
                }
                // A null from the delegate is reported and passed back to the caller as null.
                Preconditions.warn("Default ThreadFactory returned null thread");
                return null;
        }
    }

    public NamedThreadFactory() {
        this.mode = (byte) 1;
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        this.delegate = defaultThreadFactory;
    }
}
