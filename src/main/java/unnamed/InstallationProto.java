/*
 * A generated message type whose static default instance is registered when the class loads.
 * dynamicMethod returns a message-info object, a new instance or a builder according to the
 * decoded method code. The fields are not referenced by any code in this class.
 */
package unnamed;

public final class InstallationProto extends GeneratedMessageBase {
    public static final int ENUM_FIRST = 0x0001;
    public static final int ENUM_SECOND = 0x0002;
    public static final int ENUM_THIRD = 0x0003;
    public static final int ENUM_FOURTH = 0x0004;

    private static final InstallationProto DEFAULT_INSTANCE = new InstallationProto();

    private int presenceBits;
    private int statusCode;
    private String installationId = "";
    private OptionsMessage metadata;
    private ProtoList entries = ProtoEmpty.EMPTY;

    static {
        // Runs once during class initialisation, so the default instance is registered before any
        // dynamicMethod call.
        GeneratedMessageBase.registerDefaultInstance(InstallationProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase arg) {
        // 2: message info, 3: new instance, 4: builder
        switch (HexUtils.codeValue(methodToInvoke)) {
            case 2:
                // The array entries are passed to RawMessageInfo2 together with the default
                // instance.
                Object[] array = {
                        "",
                        "",
                        "",
                        DefaultStrings.DEFAULT_TEXT,
                        "",
                        ""
                };
                InstallationProto defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", array);
            case 3:
                return new InstallationProto();
            case 4:
                return new RequestWrapper(DEFAULT_INSTANCE);
            default:
                // Any other code yields null rather than an exception.
                return null;
        }
    }
}
