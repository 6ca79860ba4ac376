/*
 * Keeps returned PooledItem objects in a deque, clearing each item's payload and callback before
 * it is queued.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ItemPool {
    public final ArrayDeque pool;

    /**
     * Byte 1 uses the default capacity and any other value asks for initial capacity 0; both
     * deques grow as needed.
     */
    public ItemPool(byte b) {
        switch (b) {
            case 1:
                this.pool = new ArrayDeque();
                return;
            default:
                this.pool = new ArrayDeque(0);
                return;
        }
    }

    /**
     * Synchronized because ArrayDeque does no locking of its own, so concurrent recycles would
     * otherwise share it unguarded.
     */
    public final synchronized void recycle(PooledItem pooledItem) {
        pooledItem.payload = null;
        pooledItem.callback = null;
        this.pool.offer(pooledItem);
    }
}
