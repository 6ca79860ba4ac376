/*
 * Message type with three object fields, a bit field and a timeout that starts at 1000; one shared
 * default instance is created and registered when the class loads, and dispatch hands out objects
 * per operation code.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_TWO = 2;
    private int bitField;
    private ProtoMessage config;
    private PayloadMessage payload;
    private OptionsMessage options;
    private int timeoutMs = 1000;

    static {
        DEFAULT_INSTANCE = new ProtoMessage2();
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageBase message) {
        // Case 2 builds message info over the shared default instance, 3 a fresh instance and 4 a
        // factory bound to the default; any other code returns null.
        switch (HexUtils.typeOf(method)) {
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", DefaultStrings.VERIFIER, "", ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
