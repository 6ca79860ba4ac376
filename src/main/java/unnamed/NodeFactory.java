/*
 * Creates a node of one of three kinds, sized from the owner's props. The flag decides whether the
 * owner is handed to the new node. Props are read from the owner even when the flag is false, so
 * the owner must be non-null.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class NodeFactory implements NodeSource {

    public final NodeOwner owner;
    public final String name;
    public final boolean flag;
    public final byte kind;
    public NodeFactory(final NodeOwner owner, final String name, final boolean flag, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public final SourceNode createNode() {

        byte kind2 = this.kind;
        boolean flag = this.flag;
        NodeOwner owner = this.owner;

        switch(kind2) {
            case 0: {
                NodeOwner owner3;

                // With flag false, the node is built with no owner.
                if (flag) {
                    owner3 = owner;
                } else {
                    owner3 = null;
                }

                NodeProperties properties2 = owner.props;
                Object origin = TimedNode.DEFAULT_STATE;
                int width2 = properties2.width;
                int height2 = properties2.height;
                long minValue = properties2.minValue;
                long maxValue = properties2.maxValue;
                String name2 = this.name;

                return new TimedNode(name2, owner3, width2, height2, minValue, maxValue);
            }

            case 1: {
                NodeOwner owner2;
                // Each layer node gets a fresh presenter.
                NodePresenter presenter = new NodePresenter((byte) 10);
                if (flag) {
                    owner2 = owner;
                } else {
                    owner2 = null;
                }
                NodeProperties properties = owner.props;

                int width = properties.width;
                int height = properties.height;
                String name = this.name;

                ListenableNode layerNode = new LayerNode(name, width, height, true, presenter);
                // The owner is attached afterwards through addOwner rather than passed to the
                // constructor.
                if (owner2 != null) {
                    layerNode.addOwner(owner2);
                }
                return layerNode;
            }

            // Any kind other than 0 or 1 lands here.
            default: {
                NodeOwner owner4 = flag ? owner : null;

                NodeProperties properties3 = owner.props;
                Object origin2 = TrackedNode.DEFAULT_STATE;
                int width3 = properties3.width;
                int height3 = properties3.height;
                int limit = properties3.limit;
                String name3 = this.name;

                TrackedNode trackedNode = new TrackedNode(name3, owner4, width3, height3, limit);
                // The owner tracks this node only through a WeakReference, so its list does not
                // keep the node alive.
                WeakReference weakReference = new WeakReference<>(trackedNode);
                owner.trackedNodes.add(weakReference);
                return trackedNode;
            }
        }
    }
}
