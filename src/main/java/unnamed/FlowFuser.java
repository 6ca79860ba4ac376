/*
 * Helpers for building shared flows. createSharedFlow decodes a mask of defaulted arguments into
 * replay, extra capacity and overflow strategy, checks them and builds a SharedFlowImpl.
 * buildChannelFlow decides whether a flow must be wrapped in a SlotFactory. putSlot writes into a
 * ring buffer.
 */
package unnamed;

public abstract class FlowFuser {
    public static final SymbolSentinel NO_VALUE = new SymbolSentinel("NO_VALUE", (byte) 3);

    /**
     * In i2, bit 1 sets replay to 0 (otherwise 1), bit 2 sets the extra capacity to 0, and bit 4
     * replaces the strategy with SUSPEND; for example, i=3 and i2=0 give replay 1 and capacity 4.
     */
    public static SharedFlowImpl createSharedFlow(int i, int i2, BufferOverflow bufferOverflow) {
        int replay;
        if ((i2 & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((i2 & 2) != 0) {
            i = 0;
        }
        int i4 = i2 & 4;
        BufferOverflow bufferOverflow2 = BufferOverflow.SUSPEND;
        if (i4 != 0) {
            bufferOverflow = bufferOverflow2;
        }
        if (i >= 0) {
            // A non-suspending strategy needs a buffer to drop into, so zero replay together with
            // zero extra capacity is rejected.
            if (replay <= 0 && i <= 0 && bufferOverflow != bufferOverflow2) {
                Assertions.failWithValue(bufferOverflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
                return null;
            }
            int total = i + replay;
            // an overflowing sum means an unbounded buffer
            int capacity = total < 0 ? Integer.MAX_VALUE : total;
            return new SharedFlowImpl(replay, capacity, bufferOverflow);
        }
        Errors.illegalArgument(StringFormatter.concat(i, "extraBufferCapacity cannot be negative, but was "));
        return null;
    }

    public static final FlowHolder buildChannelFlow(SharedFlowBase sharedFlowBase, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Wrapping is needed only when the capacity is neither 0 nor -3, or when overflow is not
        // SUSPEND; otherwise the source flow is returned as it is.
        if (i != 0 && i != -3) {
            return new SlotFactory(sharedFlowBase, coroutineContext, i, bufferOverflow);
        } else if (bufferOverflow != BufferOverflow.SUSPEND) {
            return new SlotFactory(sharedFlowBase, coroutineContext, i, bufferOverflow);
        } else {
            return sharedFlowBase;
        }
    }

    public static final void putSlot(Object[] objArr, long j, Object obj) {
        // Masking with length-1 wraps the index, which requires a power-of-two length; for
        // example, length 8 and j=10 write slot 2.
        objArr[((int) j) & (objArr.length - 1)] = obj;
    }
}
