/*
 * Holds three nested message fields and a bit field. A static block builds the shared default
 * instance and registers it with ProtoMessageBase, which calls newMessage with a method number for
 * each operation it needs.
 */
package unnamed;

public final class ConfigMessage2 extends ProtoMessageBase {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private MetadataProto metadata;
    private OptionsProto options;
    private ExtrasProto extras;

    static {
        ConfigMessage2 instance = new ConfigMessage2();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefault(ConfigMessage2.class, instance);
    }

    @Override // unnamed.ProtoMessageBase
    public final Object newMessage(int method) {
        // The number is shifted to start at zero. For example, method 4 becomes 3 and returns a
        // new empty instance; 1 gives the byte 1, 3 the message info, 5 a builder, 6 the default
        // instance, and any other value reaches the throw.
        int i = method - 1;
        switch (i) {
            case 0:
                return (byte) 1;
            default:
                switch (i) {
                    case 2:
                        return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{
                                "",
                                "",
                                "",
                                ""
                        });
                    case 3:
                        return new ConfigMessage2();
                    case 4:
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    case 5:
                        return DEFAULT_INSTANCE;
                    default:
                        throw null;
                }
        }
    }
}
