/*
 * Element that creates a NodeImpl for its NodeKey and, on update, writes that key into an existing
 * NodeImpl. Equality compares keys by reference while hashCode uses the key's own hashCode, so
 * equal elements always hash the same.
 */
package unnamed;

final class NodeElement2 extends NodeType {
    public final NodeKey key;

    public NodeElement2(NodeKey nodeKey) {
        this.key = nodeKey;
    }

    @Override
    public final Node createNode() {
        return new NodeImpl(this.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement2)) {
            return false;
        }
        NodeKey otherKey = ((NodeElement2) obj).key;
        // Two elements with distinct but equal-looking keys are not equal here.
        if (otherKey == this.key) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    /**
     * The node passed in is cast to NodeImpl, so any other node type fails.
     */
    @Override
    public final void update(Node node) {
        ((NodeImpl) node).key = this.key;
    }
}
