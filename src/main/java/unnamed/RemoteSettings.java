/*
 * Message class with an entry, a version number and a byte payload. A single default instance is
 * created and registered in the static block; parsing and newBuilder both start from it, and
 * dynamicMethod supplies the schema description, fresh instances and builders. Only setting the
 * entry marks bit 1 in presenceBits.
 */
package unnamed;

import java.util.Objects;

public final class RemoteSettings extends GeneratedMessageBase {
    private static final RemoteSettings DEFAULT_INSTANCE;

    private KeyEntry entry;
    private int presenceBits;
    private ByteString2 payload = ByteString2.EMPTY;
    private int version;

    public static RemoteSettings parseFrom(ByteString2 data, ExtensionRegistry2 extensionRegistry) {
        return (RemoteSettings) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase argument) {
        // The framework's request code is first mapped by NumberUtils.methodIndex; case 2 returns
        // the message description, case 3 a new empty instance, case 4 a builder seeded from the
        // default instance, and any other index returns null.
        switch (NumberUtils.methodIndex(methodToInvoke)) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new RemoteSettings();
            case 4:
                return new RemoteSettingsBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /**
     * When no entry has been set, this returns KeyEntry's shared default instance rather than
     * null.
     */
    public final KeyEntry getEntry() {
        KeyEntry keyEntry = this.entry;
        if (keyEntry == null) {
            return KeyEntry.getDefaultInstance();
        }
        return keyEntry;
    }

    public final void setPayload(ByteString2 value) {
        // A null payload is rejected with NullPointerException; the field starts as
        // ByteString2.EMPTY, so it is never null.
        Objects.requireNonNull(value);
        this.payload = value;
    }

    static {
        RemoteSettings defaultInstance = new RemoteSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(RemoteSettings.class, defaultInstance);
    }

    public static RemoteSettingsBuilder newBuilder() {
        return (RemoteSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setEntry(KeyEntry value) {
        this.entry = value;
        // Marks the entry as present; the version and payload setters leave presenceBits
        // unchanged.
        this.presenceBits |= 1;
    }

    public final ByteString2 getPayload() {
        return this.payload;
    }

    public final void setVersion(int value) {
        this.version = value;
    }
}
