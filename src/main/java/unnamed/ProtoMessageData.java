/*
 * Message type whose behaviour is reached through dynamicMethod. One default instance is created
 * and registered with GeneratedMessageBase when the class loads. dynamicMethod then hands out
 * message info, fresh instances or a RequestWrapper around that default.
 */
package unnamed;

public final class ProtoMessageData extends GeneratedMessageBase {

    public static final int TAG_ONE = 1;
    public static final int TAG_TWO = 2;
    public static final int TAG_THREE = 3;
    public static final int TAG_FOUR = 4;

    private static final ProtoMessageData DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private OptionsMessage enumValue;
    private InstallationProto nestedMessage;
    private FieldList unknownFields = EmptyFieldList.EMPTY;

    static {
        ProtoMessageData defaultInstance = new ProtoMessageData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessageData.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase messageLite) {
        // The raw request number is first mapped through HexUtils.mapMethod; any mapped value
        // other than 2, 3 or 4 returns null.
        int j = HexUtils.mapMethod(i);
        switch (j) {
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", RemoteSettings2.class, "", DefaultStrings.DEFAULT_VALUE, ""});
            case 3:
                return new ProtoMessageData();
            case 4:
                return new RequestWrapper(DEFAULT_INSTANCE);
        }
        return null;
    }

}
