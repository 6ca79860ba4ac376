/*
 * Pairs a ValueSource with a ThreadContext built from ClientSettings, and setKey persists a
 * changed key through that context.
 */
package unnamed;

import java.util.Objects;

public final class SyncedValueHolder {
    public final ValueSource source;
    public final ThreadContext cache;

    public SyncedValueHolder(ValueSource source, ClientSettings clientSettings) {
        this.source = source;
        this.cache = new ThreadContext(clientSettings);
    }

    public final void setKey(String key) {
        ThreadContext threadContext = this.cache;
        synchronized (threadContext) {
            // Locking the context makes the compare and the update one step. An equal key,
            // including null against null, skips persist entirely.
            if (!Objects.equals((String) threadContext.key, key)) {
                ThreadContext.persist((ClientSettings) threadContext.settings, key, (String) threadContext.extra);
                threadContext.key = key;
            }
        }
    }
}
