/*
 * Walks subtrees of Node objects that carry kind bit 0x10, descending through ChildrenNode
 * containers and stopping at FrameSink nodes. accepts runs this walk from a given node, calls
 * onIdle on each FrameSink it reaches, and returns false once no nodes are left. matches runs the
 * same walk from each flagged node in a layout node's head chain and reports whether an enabled
 * FrameSink is found, recording the hit depth. Both walks allocate a NodeStack only when a
 * container has more than one flagged child.
 */
package unnamed;

public final class NodeTraverser implements EventFilter {

    @Override
    public final int getPriority() {
        return 16;
    }

    @Override
    public final boolean accepts(Node event) {
        // Allocated lazily; it stays null while every container met has at most one flagged child,
        // and StackUtils.pop is then handed null.
        NodeStack _stack = null;
        while( true){
            // Reset on each pass, so it counts only the flagged children of the current node.
            int count = 0;
            if( event == null){
                return false;
            }
            if( event instanceof FrameSink){
                FrameSink element = (FrameSink) event;
                // A FrameSink ends its branch: its children are not scanned, and the walk moves on
                // to the next node from the stack.
                element.onIdle();
            }else if( (event.kindSet & 0x10) != 0 && event instanceof ChildrenNode){
                ChildrenNode childrenNode = (ChildrenNode) event;
                for (Node c = childrenNode.children; c != null; c = c.next) {
                    if ((c.kindSet & 0x10) != 0) {
                        // The first flagged child is kept in event without touching the stack.
                        // When a second one appears, the first is pushed and event is cleared, and
                        // then each later one is pushed. With flagged children A, B and C, event
                        // becomes A, then A and B are pushed, then C is pushed, and count ends at
                        // 3.
                        if (++count == 1) {
                            event = c;
                        } else {
                            if (_stack == null) {
                                _stack = new NodeStack(new Node[16]);
                            }
                            if (event != null) {
                                _stack.push(event);
                                event = null;
                            }
                            _stack.push(c);
                        }
                    }
                }
                // With exactly one flagged child the walk descends into it directly; with zero or
                // several it falls through and takes the next node from the stack.
                if (count == 1) {
                    continue;
                }
            }
            // If pop yields null, the next pass returns false, which is the method's only exit.
            event = StackUtils.pop( _stack);
        }
    }

    @Override
    public final void dispatch(Arrangements layoutNode, long event, HitResult filter, int kind, boolean runAllEventHandlers) {
        layoutNode.hitTest( event, filter, kind, runAllEventHandlers);
    }

    @Override
    public final boolean matches(HitResult hitResult, Arrangements layoutNode) {
        NodeCoordinator outerCoordinator = (NodeCoordinator) layoutNode.nodes.outerCoordinator;
        // Head of the outer coordinator's chain for kind 16; a null or unattached result leads
        // straight to false.
        Node filter = outerCoordinator.findHead( NodeKindSet.of(16));

        if (filter != null && filter.isAttached) {
            if (!filter.head.isAttached) {
                // This only reports the problem; the walk still starts from the head.
                DebugUtils.reportError("visitLocalDescendants called on an unattached node");
            }
            Node node = filter.head;

            // When bit 0x10 is clear in aggregateKindSet, the chain is not walked and false is
            // returned.
            if ((node.aggregateKindSet & 0x10) != 0) {

                for (; node != null; node = node.next) {
                    if ((node.kindSet & 0x10) != 0) {
                        Node event = node;
                        NodeStack _stack = null;
                        while (event != null) {
                            if (event instanceof FrameSink) {
                                FrameSink nt = (FrameSink) event;
                                if (nt.isEnabled()) {
                                    // Depth becomes the index of the last entry in
                                    // hitResult.entries; with 3 entries it is 2. A disabled
                                    // FrameSink instead falls through to the stack pop and the
                                    // search goes on.
                                    hitResult.depth = hitResult.entries.size - 1;
                                    return true;
                                }
                            } else if ((event.kindSet & 0x10) != 0 && event instanceof ChildrenNode) {
                                Node c;
                                int count = 0;
                                for (c = ((ChildrenNode) event).children; c != null; c = c.next) {
                                    if ((c.kindSet & 0x10) != 0) {
                                        if (++count == 1) {
                                            event = c;
                                        } else {
                                            if (_stack == null) {
                                                _stack = new NodeStack(new Node[16]);
                                            }
                                            if (event != null) {
                                                _stack.push(event);
                                                event = null;
                                            }
                                            _stack.push(c);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            event = StackUtils.pop(_stack);
                        }
                    }
                }
            }
        }


        return false;
    }

    @Override
    public final boolean isCancelled(Arrangements layoutNode) {
        // Returns true for every layout node.
        return true;
    }
}
