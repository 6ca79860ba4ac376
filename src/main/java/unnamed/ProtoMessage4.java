/*
 * Protobuf-lite style message with a registered default instance; dynamicMethod returns a
 * RawMessageInfo2, a fresh instance or a DelegatingHolder, depending on the operation code.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessageBase {

    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private LiteByteString byteData = LiteByteString.EMPTY;
    private int bitField;
    private String text = "";
    private ProtobufList items = ProtobufLists.EMPTY;
    private boolean flag;

    static {
        // Runs at class load, so GeneratedMessageBase can map ProtoMessage4.class to its default
        // instance.
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }


    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase arg1) {
        // methodToInvoke is first mapped through NumberUtils.operationCode; any code other than 2,
        // 3 or 4 returns null.
        switch (NumberUtils.operationCode(methodToInvoke)) {
            case 2:
                Object[] infoFields = {"", "", "", "", ""};
                ProtoMessage4 defaultInstance = DEFAULT_INSTANCE;
                String info = "";
                // The info is built around DEFAULT_INSTANCE, never around a new message.
                return new RawMessageInfo2(defaultInstance, info, infoFields);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new DelegatingHolder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
