/*
 * Message type with one shared default instance, created and registered when the class loads; the
 * constructor starts timeoutMillis at 1000 and leaves the other fields at their defaults.
 */
package unnamed;

final public class ConfigMessage extends GeneratedMessageBase {

    public static final int FIRST_FIELD_NUMBER = 1;
    public static final int SECOND_FIELD_NUMBER = 2;

    public static final int THIRD_FIELD_NUMBER = 3;

    private static final ConfigMessage DEFAULT_INSTANCE;

    private int bitField;
    private int timeoutMillis;
    private OptionsMessage retryPolicy;
    private PayloadMessage settings;

    public ConfigMessage() {
        timeoutMillis = 1000;
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        registerDefault(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessageBase argProto) {
        // The raw code is mapped to an index first: 4 returns a builder over the default instance,
        // 2 its message info, 3 a fresh instance, and any other index null.
        int methodIndex = HexUtils.toMethodIndex(methodToInvoke);
        switch (methodIndex) {
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {
                    "",
                    "",
                    DefaultStrings.VERIFIER,
                    "",
                    ""
                };
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            default:
                return null;
        }
    }
}
