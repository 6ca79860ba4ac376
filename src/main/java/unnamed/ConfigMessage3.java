/*
 * Holds a message with a version number, an optional ConfigEntry and a byte payload, built on
 * GeneratedMessageBase in the style of generated protocol buffer classes. A shared default
 * instance is registered when the class loads. That instance backs parsing through parseFrom,
 * builder creation through newBuilder, and the framework requests answered by dynamicMethod.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage3 extends GeneratedMessageBase {

    public static final int CURRENT_VERSION = 0;

    private static final ConfigMessage3 DEFAULT_INSTANCE;

    private int bitField0;


    private int version;

    private ConfigEntry config;


    private ByteString2 data = ByteString2.EMPTY;

    static {
        ConfigMessage3 defaultInstance = new ConfigMessage3();
        DEFAULT_INSTANCE = defaultInstance;

        registerDefaultInstance(ConfigMessage3.class, defaultInstance);
    }



    public static ConfigMessage3 parseFrom(ByteString2 bytes, ExtensionRegistry2 registry) {
        return (ConfigMessage3) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public static ConfigMessage3Builder newBuilder() {
        return (ConfigMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ByteString2 getData() {
        return data;
    }

    /**
     * An unset config reads as ConfigEntry's default instance, while the field itself stays null.
     */
    public final ConfigEntry getConfig() {
        ConfigEntry entry = config;
        if (entry == null) {
            entry = ConfigEntry.getDefaultInstance();
            return entry;
        }
        return entry;
    }

    public final void setData(ByteString2 value) {
        // A null payload fails here with a NullPointerException.
        Objects.requireNonNull(value);
        data = value;
    }

    public final void setConfig(ConfigEntry value) {
        // Bit 0 of bitField0 records that config has been set.
        config = value;
        bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase self) {
        // The framework's method code is mapped to an ordinal. Ordinal 2 returns the message
        // layout info, 3 a fresh instance, and 4 a builder seeded with the default instance; any
        // other ordinal yields null.
        int op = HexUtils.toOrdinal(method); // operation ordinal
        switch (op) {
            case 2: {
                Object[] objects = {"", "", "", ""};
                ConfigMessage3 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objects);
            }
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ConfigMessage3Builder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final int getVersion() {
        return version;
    }
}
