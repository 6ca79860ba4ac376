/*
 * Protobuf-lite style message with config and payload fields. It registers a shared default
 * instance when the class loads and answers the runtime's numbered dynamic-method requests.
 */
package unnamed;

public final class TvSettingsMessage extends ProtoMessageBase {
    private static final TvSettingsMessage DEFAULT_INSTANCE;
    private int flags;
    private SettingsConfig config_;
    private PayloadHolder payload_;

    static {
        // The default instance is created before registration, so later dynamicMethod calls can
        // return it and build from it.
        TvSettingsMessage instance = new TvSettingsMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(TvSettingsMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Keyed by i - 1: 0 gives byte 1, 2 message info, 3 a new instance, 4 a builder and 5 the
        // default. Any other value, including 1, reaches throw null and raises a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TvSettingsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
