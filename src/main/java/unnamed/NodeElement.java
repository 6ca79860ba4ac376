/*
 * qw2 element that creates and updates an l80 node holding its d2 key. Two elements are equal only
 * when they hold the very same key object.
 */
package unnamed;

public final class NodeElement extends qw2 {
    public final d2 key;

    public NodeElement(d2 key) {
        this.key = key;
    }

    @Override // unnamed.qw2
    public final lw2 e() {
        // e() always makes a fresh l80, while f() reuses the given node, swaps its key and then
        // calls p52.s on it.
        l80 node = new l80();
        node.q = key;
        return node;
    }

    @Override // unnamed.qw2
    public final void f(lw2 node) {
        l80 node2 = (l80) node;
        node2.q = key;
        p52.s(node2);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NodeElement)) {
            return false;
        }
        NodeElement modifierElement = (NodeElement) object;
        // Equality compares keys by reference, so elements built from equal but distinct d2
        // objects are not equal.
        return key == modifierElement.key;
    }
}
