/*
 * Hands a cached ConcurrentHashMap to a CacheStore's callback on whatever thread runs it. The
 * store and the map both come from one ValueHolder, whose target must be a CacheStore and whose
 * payload must be the map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheFlushRunnable implements Runnable {

    public final ValueHolder state;

    public final byte kind;

    public CacheFlushRunnable(ValueHolder state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        ValueHolder holder = this.state;
        // Kind 0 reports the map as loaded; every other kind value reports it as updated.
        switch (b) {
            case 0:
                CacheStore store = (CacheStore) holder.target;
                store.callback.onLoaded((ConcurrentHashMap) holder.payload);
                return;
            default:
                CacheStore store2 = (CacheStore) holder.target;
                store2.callback.onUpdated((ConcurrentHashMap) holder.payload);
                return;
        }
    }
}
