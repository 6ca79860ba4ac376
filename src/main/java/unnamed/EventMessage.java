/*
 * Message class whose dispatch answers the base class's numbered requests with a schema, a new
 * instance, a builder or the shared default. The static block registers that default for the
 * class.
 */
package unnamed;

public final class EventMessage extends ProtoMessageBase {

    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();

    private int timestamp;
    private int sequence;
    private int counter;
    private int offset;
    private int flags;
    private int limit;
    private int mask;
    private String label = "";
    private String detail = "";

    @Override
    public final Object dispatch(int i) {
        // Request codes are shifted to zero-based: 1 returns byte 1, 3 the schema info, 4 a new
        // empty message, 5 a builder on the default instance, and 6 the default itself. 2 and any
        // other code reach throw null, which raises NullPointerException.
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new EventMessage();
            }
            return new RawMessageInfo3(DEFAULT_INSTANCE, "",
                    new Object[]{"", "", Alignment3.ALIGN_R, "", "", "", "", Placeholders.EMPTY, "", "", ComposeKeys.KEY_A, "", EmptyMarker.MARKER});
        }
        return (byte) 1;
    }

    static {
        ProtoMessageBase.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }
}
