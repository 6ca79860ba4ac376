/*
 * Tree node that remembers, in prev, which child currently contains a holder's position, and
 * routes each attach call to that child, or down next when no child is chosen. attach keeps the
 * previous target while its bounds still contain the position, otherwise searches the children
 * with ContainingNodeVisitor. When the target changes, it notifies the new target with
 * releaseFirst and the old one with releaseLast. The release and query methods recurse into next
 * or prev, so one call walks every node linked along the chain, and clearLinks drops both links.
 */
package unnamed;

public final class ChainNode extends Node implements ValueSource2, TimestampAware {

    /**
     * Written only through setTimestamp; nothing in this class reads it.
     */
    public long timestamp;

    /**
     * Node that attach forwards the holder to when no child target is found, and the first link
     * the recursive release methods follow.
     */
    public ChainNode next;

    /**
     * Current target: the child last chosen by attach, or null when the position lay over no
     * child.
     */
    public ChainNode prev;

    @Override
    public final void clearLinks() {
        this.next = null;
        this.prev = null;
    }

    public final boolean isLinked() {
        ChainNode linked = this.prev;
        if (linked == null) {
            linked = this.next;
            // Next is asked only when prev is null; at the end of the chain both links are null
            // and the answer there is false.
            return (linked != null ? linked.isLinked() : false);
        }

        return linked.isLinked();
    }

    public final void releaseFirst() {
        ChainNode prev = this.next;
        if (prev == null) {
            prev = this.prev;
            if (prev != null) {
                prev.releaseFirst();
                return;
            }
        } else {
            prev.releaseFirst();
        }
    }

    public final void releaseLast() {
        ChainNode linked = this.next;
        if (linked != null) {
            linked.releaseLast();
        }

        linked = this.prev;
        if (linked != null) {
            linked.releaseLast();
        }

        // Clearing prev after recursing means each node reached along the chain forgets its
        // current target.
        this.prev = null;
    }

    public final void attach(TypedHolder holder) {
        ChainNode next = this.prev;
        ChainNode chainNode;
        // Keep the current target while it still contains the position, otherwise search the children.
        if (next != null && Geometry.contains(next, IntentExtras.positionOf(holder))) {
            chainNode = next;
        } else {
            // A node that is not attached searches no children, so the target becomes null.
            if (!node.attached) {
                chainNode = null;
            } else {
                ConsentHolder consentHolder = new ConsentHolder();
                ContainingNodeVisitor visitor = new ContainingNodeVisitor(consentHolder, this, holder);
                // The visitor stores the matching child in consentHolder.value; it stays null if
                // no child contains the position.
                BackgroundFactory.traverseChildren(this, visitor);
                chainNode = (ChainNode) consentHolder.value;
            }
        }

        if (chainNode != null) {
            // New target with none before: notify it with releaseFirst, forward the holder, make
            // next drop its target with releaseLast, then record the target.
            if (next == null) {
                chainNode.releaseFirst();
                chainNode.attach(holder);
                next = this.next;
                if (next != null) next.releaseLast();
                this.prev = chainNode;
                return;
            }
        } else if (next != null) {
            // Target lost: next takes the holder instead, and the old target gets releaseLast
            // before prev is cleared.
            ChainNode following = this.next;
            if (following != null) {
                following.releaseFirst();
                following.attach(holder);
            }

            next.releaseLast();
            this.prev = chainNode;
            return;
        }

        // Reached when both targets are non-null or both null. For example, a second attach still
        // inside child A keeps A at the containment check, so A only receives attach. Two nulls
        // are equal too and forward the holder down next.
        if (!ObjectUtils.areEqual(chainNode, next)) {
            if (chainNode != null) {
                chainNode.releaseFirst();
                chainNode.attach(holder);
            }

            if (next != null) {
                next.releaseLast();
            }
        } else {
            if (chainNode != null) {
                chainNode.attach(holder);
            } else {
                ChainNode following = this.next;
                if (following != null) {
                    following.attach(holder);
                }
            }
        }

        this.prev = chainNode;
    }

    /**
     * Walks the chain the same way as releaseFirst: next when present, otherwise prev.
     */
    public final void releaseHead() {
        ChainNode next = this.next;
        if (next == null) {
            next = this.prev;
            if (next != null) {
                next.releaseHead();
            }
        } else {
            next.releaseHead();
        }
    }

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object getValue() {
        // Every instance returns the same shared ListWrapper.key.
        return ListWrapper.key;
    }
}
