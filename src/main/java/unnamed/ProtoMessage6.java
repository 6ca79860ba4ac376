package unnamed;

public final class ProtoMessage6 extends ProtoMessageBase {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int presenceBits;
    private int firstCode;
    private int secondCode;
    private int thirdCode;
    private int fourthCode;
    private ProtoSubMessage nested;
    private ProtoList2 items = ProtoEmptyLists.EMPTY;
    private String text = "";

    static {
        ProtoMessage6 protoMessage6 = new ProtoMessage6();
        DEFAULT_INSTANCE = protoMessage6;
        ProtoMessageBase.registerDefaultInstance(ProtoMessage6.class, protoMessage6);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", SpacingValues.VERIFIER, "", CodeVerifier.INSTANCE, "", ModeVerifier.INSTANCE, "", StateVerifier.INSTANCE, "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage6();
            case 4:
                return new MessageFactory2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
