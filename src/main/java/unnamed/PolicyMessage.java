/*
 * Generated-style message with an int status, an optional settings sub-message and a byte payload,
 * parsed and built through GeneratedMessageBase. The static default instance is registered when
 * the class loads. It then serves as the prototype for parseFrom, newBuilder and the schema info
 * that dynamicMethod returns.
 */
package unnamed;

import java.util.Objects;

public final class PolicyMessage extends GeneratedMessageBase {
    private static final PolicyMessage DEFAULT_INSTANCE = new PolicyMessage();
    // Field names are resolved reflectively through the message schema.
    private int zza;
    private int zzb;
    private PolicySettings zzc;
    private ByteString2 zzd = ByteString2.EMPTY;

    public static PolicyMessage parseFrom(ByteString2 data, ExtensionRegistry2 registry) {
        return (PolicyMessage)GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase message) {
        // The method code is mapped through HexUtils.toIndex. Index 2 returns schema info, 3 a new
        // empty message and 4 a builder; any other index gets null.
        switch (HexUtils.toIndex(method)) {
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new PolicyMessage();
            case 4:
                return new PolicyBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final int getStatus() {
        return this.zzb;
    }

    public final PolicySettings getSettings() {
        // An unset (null) settings field reads as PolicySettings.getDefaultInstance() rather than
        // null.
        PolicySettings settings = this.zzc;
        PolicySettings result = settings;
        if (settings == null) {
            result = PolicySettings.getDefaultInstance();
        }

        return result;
    }

    public final ByteString2 getPayload() {
        return this.zzd;
    }

    public static PolicyBuilder newBuilder() {
        return (PolicyBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public final void setSettings(PolicySettings settings) {
        this.zzc = settings;
        // Bit 0 of zza records that settings was set. setPayload sets no bit.
        this.zza |= 1;
    }

    public final void setPayload(ByteString2 payload) {
        // A null payload throws NullPointerException before the field changes.
        Objects.requireNonNull(payload);
        this.zzd = payload;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(PolicyMessage.class, DEFAULT_INSTANCE);
    }
}
