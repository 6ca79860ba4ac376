/*
 * A two-argument function-reference object whose invoke builds a new SegmentNode from an id and a
 * previous node. The new node reuses the previous node's channel. CREATE_SEGMENT is the shared
 * instance.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionReferenceBase implements BinaryFunction {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, SegmentFunctions.class,
                "createSegment",
                "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
                1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object prev) {
        // The id must be a Number. Any Number subtype is widened or truncated through longValue.
        long idValue = ((Number) id).longValue();
        SegmentNode previous = (SegmentNode) prev;
        // reading this field makes sure SegmentFunctions is initialized
        SegmentNode sentinel = SegmentFunctions.SENTINEL_SEGMENT;
        // Both a null previous node and a null previous.channel end in a NullPointerException
        // before any node is built.
        return new SegmentNode(idValue, previous,
                Objects.requireNonNull(previous.channel), 0);
    }
}
