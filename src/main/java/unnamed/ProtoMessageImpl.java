/*
 * Message type that hands the message runtime what it asks for, chosen by the category that
 * HexUtils.methodIndex derives from the flag. Category 2 yields schema info built from the shared
 * default instance, 3 a fresh empty instance, and 4 a holder around the default. The static block
 * creates that default and registers it with the base class when the class loads.
 */
package unnamed;

public final class ProtoMessageImpl extends GeneratedMessageBase {
    private static final ProtoMessageImpl defaultInstance;
    private int flags;
    private int count;
    private int status;
    private long startTime;
    private long endTime;

    static {
        defaultInstance = new ProtoMessageImpl();
        GeneratedMessageBase.registerDefaultInstance(ProtoMessageImpl.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int flag, GeneratedMessageBase instance) {
        int category = HexUtils.methodIndex(flag);
        if (category == 2) {
            Object[] tokens = { "", "", FieldVerifier.SHARED, "", "", "" };

            return new RawMessageInfo2(
                    defaultInstance,
                    "",
                    tokens
            );
        }
        if (category == 3) {
            return new ProtoMessageImpl();
        }
        if (category == 4) {
            return new DelegatingHolder(ProtoMessageImpl.defaultInstance);
        }
        // Any other category yields null, so callers get no object for requests this type does not
        // handle.
        return null;
    }
}
