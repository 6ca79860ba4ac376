/*
 * Generated message with three int fields, whose newMessage hook answers by method index with
 * schema info, a fresh instance or a factory.
 */
package unnamed;

public final class IntFieldsMessage extends GeneratedMessageBase {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    /**
     * Must be created before the static block below runs, which textual order ensures, so
     * registration never sees null.
     */
    private static final IntFieldsMessage DEFAULT_INSTANCE = new IntFieldsMessage();
    private int flags_;
    private int version_;
    private int extra_;

    static {
        GeneratedMessageBase.registerDefaultInstance(IntFieldsMessage.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object newMessage(int i, GeneratedMessageBase generatedmessagebase) {
        // Index 2 returns the schema info, 3 a new empty message, 4 a factory built on the default
        // instance, and any other index null.
        int methodIndex = HexUtils.toMethodIndex(i);
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    return null;
                }
                return new MessageFactory(DEFAULT_INSTANCE);
            }
            return new IntFieldsMessage();
        }
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }
}
