/*
 * Declares a lite message type whose shared default instance is created and registered with
 * GeneratedMessageBase when the class loads. The base class then calls dispatch with an index to
 * get message info, a new instance or a factory, all built around that default.
 */
package unnamed;

/**
 * Protobuf lite message; all work happens in {@code dispatch(...)}.
 */
public final class ProtoLiteMessage extends GeneratedMessageBase {

    // ── Static constants ───────────────────────────────────────────────────────
    public static final int A_CODE_1      = 1;
    public static final int A2_CODE_2     = 2;
    public static final int A3_CODE_3     = 3;
    public static final int A4_CODE_4     = 4;
    public static final int A5_CODE_5     = 5;

    // Default instance
    private static final ProtoLiteMessage DEFAULT_INSTANCE;

    // ── Fields ─────────────────────────────────────────────────────────────────
    private int bitField;
    private PayloadMessage payloadField;
    private int requestField;
    private int responseField;
    private int resultField;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts at 1000 instead of 0.
     */
    private int stateCode = 1000;

    // ── Static init ────────────────────────────────────────────────────────────
    static {
        // Built before registration so the registry and dispatch cases 2 and 4 share one object.
        DEFAULT_INSTANCE = new ProtoLiteMessage();
        GeneratedMessageBase.registerDefaultInstance(ProtoLiteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessageBase j) {
        // Case 3 gives a fresh empty instance and case 4 a MessageFactory over the default; case 1
        // and any unmatched index give null.
        switch (HexUtils.toMethodIndex(i)) {
            case 1:
                return null;
            case 2:
                // Passed with DEFAULT_INSTANCE to RawMessageInfo2; its only non-string entry is
                // EnumVerifiers.STATE_CODE, in third place.
                Object[] fields = new Object[]{
                    "", "", EnumVerifiers.STATE_CODE, "", "", "", ""
                };
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoLiteMessage();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
