/*
 * Linked node recording a waiting thread. The no-arg constructor stores the current thread through
 * WaiterAtomics, while the int constructor, used for sentinel, stores none.
 */
package unnamed;

public final class ThreadNode {
    public static final ThreadNode sentinel = new ThreadNode(0);
    public volatile Thread owner;
    public volatile ThreadNode next;

    public ThreadNode(int i) {
    }

    public ThreadNode() {
        WaiterAtomics.HELPER.putThread(this, Thread.currentThread());
    }
}
