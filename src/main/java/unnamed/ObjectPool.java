/*
 * Keeps a deque of SignalFuture objects that the factory builds from the shared context; take tops
 * the deque up to one element and then removes its head, with both methods holding the pool's
 * lock.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;

public final class ObjectPool {
    public final Context2 context;
    public final ExecutorHolder factory;
    public final LinkedBlockingDeque pool = new LinkedBlockingDeque();

    public ObjectPool(Context2 context, ExecutorHolder factory) {
        this.context = context;
        this.factory = factory;
    }

    public final synchronized void fill(int minimumSize) {
        LinkedBlockingDeque pool = this.pool;
        // A zero or negative difference skips the loop, so fill only ever adds elements.
        int missing = minimumSize - pool.size();
        for(int i = 0; i < missing; ++i)
            pool.add(factory.create(context));
    }

    public final synchronized SignalFuture take() {
        fill(1);
        return (SignalFuture) pool.poll();
    }

}
