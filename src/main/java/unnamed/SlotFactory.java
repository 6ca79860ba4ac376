/*
 * A FlowWrapper whose createSlot returns a new SlotFactory with the same upstream and the
 * requested context, capacity and overflow policy, and leaves this instance unchanged.
 */
package unnamed;

public final class SlotFactory extends FlowWrapper {

    @Override
    public final FlowHolder getUpstream() {
        return upstream;
    }

    @Override
    public final Slot createSlot(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new SlotFactory(upstream, context, capacity, onBufferOverflow);
    }

    public SlotFactory(FlowHolder upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(upstream, context, capacity, onBufferOverflow);
    }
}
