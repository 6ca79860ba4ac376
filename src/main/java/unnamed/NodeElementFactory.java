/*
 * Builds DelegatingNode instances and keeps their delegate pointing at the Function1 held here:
 * create makes a fresh node, and update re-points an existing one. equals and hashCode make two
 * factories match when they hold the same function object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Node type that makes a DelegatingNode pointing at a fixed Function1 and re-points existing ones on
 * update.
 */
final class NodeElementFactory extends NodeType {

    public final Function1 node;

    public NodeElementFactory( Function1 node){
        this.node = node;
    }

    @Override
    public final Node create() {
        DelegatingNode delegatingNode = new DelegatingNode();
        delegatingNode.delegate = this.node;
        return delegatingNode;
    }

    @Override
    public final boolean equals(Object o) {
        if( this == o){
            return true;
        }else if( o instanceof NodeElementFactory){
            NodeElementFactory t = (NodeElementFactory) o;
            // Reference equality on the function, so two factories wrapping distinct but
            // equivalent functions are unequal.
            return this.node == t.node;
        }else{
            return false;
        }
    }

    @Override
    public final int hashCode() {
        final int factory;
        factory = this.node.hashCode();
        return factory;
    }

    @Override
    public final void update(Node node) {
        // The node passed in must be a DelegatingNode, or this cast throws ClassCastException.
        DelegatingNode delegatingNode = (DelegatingNode) node;
        delegatingNode.delegate = this.node;
    }
}
