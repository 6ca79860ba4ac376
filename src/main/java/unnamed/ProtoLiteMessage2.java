/*
 * Defines a message with an OptionsMessage payload, a count and a presence mask, and registers its
 * default instance when the class loads.
 */
package unnamed;

public final class ProtoLiteMessage2 extends GeneratedMessageBase {
    public static final int FIELD_ONE = 1;
    public static final int FIELD_TWO = 2;

    private static final ProtoLiteMessage2 DEFAULT_INSTANCE;
    private OptionsMessage payload;
    private int count;
    private int bitField0;

    static {
        ProtoLiteMessage2 instance = new ProtoLiteMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ProtoLiteMessage2.class, instance);
    }

    @Override
    public final Object newMessageInfo(int method, GeneratedMessageBase defaultInstance) {
        // Index 2 yields the schema over DEFAULT_INSTANCE, 3 a new instance and 4 a
        // MessageFactory; any other index returns null.
        switch (HexUtils.unwrapIndex(method)) {
            case 2:
                Object[] fields = {"", "", DefaultStrings.DEFAULT_VALUE, ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoLiteMessage2();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
