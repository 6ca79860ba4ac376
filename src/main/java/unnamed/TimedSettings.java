/*
 * A protobuf-lite message holding a settings submessage, two long timestamps and a presence bit
 * field. A shared default instance is registered with ProtoLiteMessage when the class loads.
 * dynamicMethod answers the runtime's requests by index: 2 gives message info, 3 a new empty
 * instance, 4 a builder seeded with the default, and any other index null.
 */
package unnamed;

public final class TimedSettings extends ProtoLiteMessage {
    private static final TimedSettings DEFAULT_INSTANCE = new TimedSettings();
    private int bitField0_;
    private SettingsProto settings_;
    private long timestampA_;
    private long timestampB_;
    /**
     * Starts as ByteString2.EMPTY, so a fresh message reports that value rather than null for
     * unknown fields.
     */
    private ByteString2 unknownFields_ = ByteString2.EMPTY;

    static {
        ProtoLiteMessage.registerDefaultInstance(TimedSettings.class, DEFAULT_INSTANCE);
    }

    public static TimedSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString2 getUnknownFields() {
        return this.unknownFields_;
    }

    public final long getTimestampB() {
        return this.timestampB_;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoLiteMessage message) {
        int method = MethodIndex.of(i);
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    return null;
                }
                return new TimedSettingsBuilder(DEFAULT_INSTANCE);
            }
            return new TimedSettings();
        }
        Object[] objArr = new Object[]{"", "", "", "", ""};
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
    }

    public final SettingsProto getSettings() {
        SettingsProto settings = this.settings_;
        // An unset settings field returns SettingsProto's default instance instead of null.
        return settings == null ? SettingsProto.getDefaultInstance() : settings;
    }
}
