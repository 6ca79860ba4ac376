/*
 * Defines a message with a single long field and a presence mask, and registers its default
 * instance when the class loads. dynamicMethod returns a byte 1, a schema built over
 * DEFAULT_INSTANCE, a new instance, a MessageFactory2 or the default instance.
 */
package unnamed;

public final class ConfigMessageLite extends ProtoMessageBase {
    private static final ConfigMessageLite DEFAULT_INSTANCE;
    private int bitField0;
    private long timestamp_;

    static {
        ConfigMessageLite configMessageLite = new ConfigMessageLite();
        DEFAULT_INSTANCE = configMessageLite;
        ProtoMessageBase.registerDefaultInstance(ConfigMessageLite.class, configMessageLite);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // No case returns a parser, so method 2 and every number from 7 upward throw a
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", ""};
                ConfigMessageLite configMessageLite = DEFAULT_INSTANCE;
                return new RawMessageInfo3(configMessageLite, "", objArr);
            case 3:
                return new ConfigMessageLite();
            case 4:
                return new MessageFactory2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
