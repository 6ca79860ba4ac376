/*
 * Message with three int fields whose presence is tracked in a bitmask; each setter stores its
 * value and sets its bit. Builders come from the shared default instance, and dynamicMethod
 * answers the base class's requests for message info, new instances and builders.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {
    public static final int FIRST_FIELD_NUMBER = 1;
    public static final int SECOND_FIELD_NUMBER = 2;
    public static final int THIRD_FIELD_NUMBER = 3;
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setFirstValue(int i) {
        // Sets presence bit 1; the other setters use 2 and 4, so setting all three leaves the mask
        // at 7.
        this.zzd |= 1;
        this.zze = i;
    }

    public final void setSecondValue(int i) {
        this.zzd |= 2;
        this.zzf = i;
    }

    public final void setThirdValue(int i) {
        this.zzd |= 4;
        this.zzg = i;
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int objectMethods, GeneratedMessageBase generatedMessageBase) {
        int ordinal = HexUtils.ordinalOf(objectMethods);
        // Ordinal 2 returns message info, 3 returns a new empty message and 4 returns a new
        // builder; any other ordinal returns null.
        if (ordinal == 2) {
            Object[] objArr = {"", "", "", ""};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
        } else if (ordinal != 3) {
            if (ordinal != 4) {
                return null;
            }
            return new ProtoMessageBuilder(DEFAULT_INSTANCE);
        } else {
            return new ProtoMessage();
        }
    }
}
