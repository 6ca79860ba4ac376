/*
 * Generated message holding a nested IntFieldsMessage and two int fields, answering newMessage by
 * method index like IntFieldsMessage.
 */
package unnamed;

public final class ProtoRequest extends GeneratedMessageBase {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    private static final ProtoRequest DEFAULT_INSTANCE = new ProtoRequest();
    private IntFieldsMessage inner_;
    private int flags_;
    private int version_;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoRequest.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object newMessage(int i, GeneratedMessageBase generatedmessagebase) {
        // Index 2 returns schema info, 3 a new message, 4 a RequestWrapper on the default instance
        // and any other index null.
        int methodIndex = HexUtils.toMethodIndex(i);
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    return null;
                }
                return new RequestWrapper(DEFAULT_INSTANCE);
            }
            return new ProtoRequest();
        }
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", DefaultStrings.VERIFIER, ""});
    }
}
