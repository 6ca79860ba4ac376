/*
 * Protobuf-lite style message holding optional Settings, a count and a byte payload. A static
 * default instance is registered with GeneratedMessageBase. That instance serves parseFrom,
 * newBuilder and the builders that dynamicMethod creates.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessage5 extends GeneratedMessageBase {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    public static final int CURRENT_VERSION = 0;
    private Settings settings;
    /**
     * Bit 0 records that settings was set; setSettings sets it, and no shown method clears it.
     */
    private int presenceBits;
    private int count;
    private ByteString2 payload;

    static {
        ProtoMessage5 defaultInstance = new ProtoMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage5.class, defaultInstance);
    }

    public ProtoMessage5() {
        this.payload = ByteString2.EMPTY;
    }

    public static ProtoMessage5 parseFrom(ByteString2 byteString2, ExtensionRegistry2 extensionRegistry2) {
        return (ProtoMessage5) GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry2);
    }

    public static ProtoMessage5Builder newBuilder() {
        return (ProtoMessage5Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final Settings getSettings() {
        Settings settings = this.settings;
        // Unset settings reads as the Settings default instance rather than null.
        return settings == null ? Settings.getDefaultInstance() : settings;
    }

    public final ByteString2 getPayload() {
        return this.payload;
    }

    public final void setSettings(Settings settings) {
        this.settings = settings;
        this.presenceBits |= 1;
    }

    public final void setPayload(ByteString2 byteString2) {
        // The payload must not be null; it starts as ByteString2.EMPTY.
        Objects.requireNonNull(byteString2);
        this.payload = byteString2;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        // Field type 2 yields the message info, 3 a new empty message, 4 a builder on the default
        // instance, and any other type null.
        int fieldType = HexUtils.getFieldType(i);
        if (fieldType != 2) {
            if (fieldType != 3) {
                if (fieldType != 4) {
                    return null;
                }
                return new ProtoMessage5Builder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage5();
        }
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
    }

    public final int getCount() {
        return this.count;
    }
}
