/*
 * Message type with an int priority and an optional nested AppDetails, built on
 * GeneratedMessageBase. A single default instance is created and registered in the static block,
 * and parsing, builders and the reflective dynamicMethod all start from it.
 */
package unnamed;

public final class AppProto extends GeneratedMessageBase {
    private static final AppProto DEFAULT_INSTANCE = new AppProto();
    private int zza;
    private int zzb;
    private AppDetails zzc;

    static {
        GeneratedMessageBase.registerDefaultInstance(AppProto.class, DEFAULT_INSTANCE);
    }

    public static AppProto parseFrom(ByteString2 byteString, ExtensionRegistry2 registry) {
        return (AppProto) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static AppProtoBuilder newBuilder() {
        return (AppProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getPriority() {
        return this.zzb;
    }

    public final void setPriority(int i) {
        this.zzb = i;
    }

    public final AppDetails getDetails() {
        AppDetails details = this.zzc;
        // An unset details field reads as AppDetails.getDefaultInstance(), so callers never see
        // null.
        return details == null ? AppDetails.getDefaultInstance() : details;
    }

    public final void setDetails(AppDetails details) {
        this.zzc = details;
        // Bit 1 of zza records that details was set; priority has no such presence bit.
        this.zza |= 1;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase message) {
        // Ordinal 2 yields message info, 3 a fresh empty message and 4 a builder on the default
        // instance; every other ordinal returns null.
        int ordinal = MiscUtils.methodOrdinal(i);
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return null;
                }
                return new AppProtoBuilder(DEFAULT_INSTANCE);
            }
            return new AppProto();
        }
        Object[] arrobject = new Object[]{"", "", ""};
        return new MessageInfo2(DEFAULT_INSTANCE, "", arrobject);
    }

}
