/*
 * Stateless singleton visitor. onVisit only casts the node to TargetNode, so a node of another
 * class throws, and equality is identity with a constant hash.
 */
package unnamed;

final class NoOpVisitor extends NodeType {
    public static final NoOpVisitor INSTANCE = new NoOpVisitor();

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final void onVisit(Node node) {
        TargetNode targetNode = (TargetNode) node;
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }

    public NoOpVisitor() {
    }
}
