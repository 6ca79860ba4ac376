/*
 * Message type whose single default instance is created and registered with ProtoMessageBase when
 * the class loads; dynamicMethod hands out that instance, new instances, a builder and message
 * info by request code.
 */
package unnamed;

public final class DefaultMessage extends ProtoMessageBase {
    private static final DefaultMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private SettingsMessage settings_;
    private HeaderMessage header_;
    private String text_ = "";

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the message info, 4 a fresh
        // message, 5 a builder over the default instance, and 6 the default itself; any other
        // code, 2 included, reaches throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] fieldNames = new Object[]{"", "", "", ""};
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new DefaultMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        DefaultMessage instance = new DefaultMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(DefaultMessage.class, instance);
    }
}
