/*
 * A message-style settings object whose single default instance is created and registered when the
 * class loads. newBuilder obtains builders from that default instance. Each shown setter records
 * that its field was set by raising its own bit in bitField: 0x1 for name, 0x2 for durationMillis
 * and 0x4 for enabled. dynamicMethod serves framework requests by ordinal: case 2 returns message
 * info, case 3 a fresh instance and case 4 a builder seeded with the default instance. Every other
 * ordinal returns null.
 */
package unnamed;

import java.util.Objects;

public final class ProtoSettings extends GeneratedMessageBase {
    private static final ProtoSettings DEFAULT_INSTANCE;
    /**
     * Presence bits for the fields set through the setters; the remaining fields have no bit set
     * here.
     */
    private int bitField;
    private long durationMillis;
    private int count;
    private String name = "";
    private String url = "";
    private String description = "";
    private boolean enabled;
    private boolean active;
    private boolean visible;
    
    static {
        // The default instance is created only once, during class initialization, and is
        // registered before newBuilder or dynamicMethod can use it.
        registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE = new ProtoSettings());
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder)ProtoSettings.DEFAULT_INSTANCE.createBuilder();
    }
    
    public final void setName(final String value) {
        // A null name throws NullPointerException before the presence bit is set, so a failed call
        // leaves the message unchanged.
        Objects.requireNonNull(value);
        bitField |= 1;
        name = value;
    }
    
    public final void setDurationMillis(final long value) {
        bitField |= 0x2;
        durationMillis = value;
    }
    
    public final void setEnabled(final boolean value) {
        bitField |= 0x4;
        enabled = value;
    }
    
    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessageBase generatedMessageBase) {
        // The raw code is first mapped to an ordinal; any ordinal without a case falls to the
        // default branch and yields null.
        switch (InlineHelpers.ordinalOf(n)) {
            default: {
                return null;
            }
            case 2: {
                final Object[] array = {"", "", "", "", "", SettingsEnumVerifier.INSTANCE, "", "", "", ""};
                final ProtoSettings protoSettings = ProtoSettings.DEFAULT_INSTANCE;
                return new RawMessageInfo2(protoSettings, "", array);
            }
            case 3: {
                // A new, empty message, separate from the registered default instance.
                return new ProtoSettings();
            }
            case 4: {
                // Builders start from the default instance, so unset fields keep their initial
                // values.
                return new ProtoSettingsBuilder(ProtoSettings.DEFAULT_INSTANCE);
            }
        }
    }
}
