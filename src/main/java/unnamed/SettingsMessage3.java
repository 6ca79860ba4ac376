/*
 * Message class with deviceInfo and settings fields that registers its default instance when
 * loaded and serves dispatch requests from dynamicMethod.
 */
package unnamed;

public final class SettingsMessage3 extends ProtoMessageBase {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private DeviceInfoProto deviceInfo;
    private SettingsProto settings;

    static {
        SettingsMessage3 protoMessage = new SettingsMessage3();
        DEFAULT_INSTANCE = protoMessage;
        ProtoMessageBase.registerDefaultInstance(SettingsMessage3.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted down by one: 4 becomes 3 and yields a fresh SettingsMessage3, 6 yields
        // the shared default instance, and 2 or an unknown code throws NullPointerException.
        switch ( --methodToInvoke) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objs = {"", "", ""};
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new SettingsMessage3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
