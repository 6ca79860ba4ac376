/*
 * Protobuf-lite style message that registers its default instance when the class loads and answers
 * the base class's dispatch calls through dynamicMethod.
 */
package unnamed;

public final class ProfileMessage extends ProtoMessageBase {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private Object profile;
    private int version = 0;

    static {
        ProfileMessage protoMessage = new ProfileMessage();
        DEFAULT_INSTANCE = protoMessage;
        ProtoMessageBase.registerDefaultInstance(ProfileMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The argument is decremented before matching: 1 returns byte 1, 3 the message info, 4 a
        // new empty message, 5 a builder over the default instance and 6 the default itself. A 2
        // or any other value throws NullPointerException.
        switch ( --methodToInvoke) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objs = {"", "", "", "", PrimaryProfileMessage.class, SecondaryProfileMessage.class};
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new ProfileMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
