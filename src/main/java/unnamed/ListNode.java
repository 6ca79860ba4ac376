/*
 * Node of a circular doubly linked list that carries a PoolKey value.
 */
package unnamed;

import java.util.ArrayList;

public final class ListNode {
    public ArrayList children;
    /**
     * A new node links to itself both ways, forming a ring of one.
     */
    public ListNode next = this;
    public ListNode prev = this;
    public final PoolKey value;

    public ListNode(PoolKey value) {
        this.value = value;
    }
}
