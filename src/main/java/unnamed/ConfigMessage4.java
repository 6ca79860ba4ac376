/*
 * Describes a message with four optional fields: a sub-config, app info, an enabled flag and a
 * label. A bit in bitField records whether each field was set. The default instance is built and
 * registered with ProtoMessage when the class loads. dispatch answers numbered requests for the
 * schema, a fresh instance, a builder, the default instance or a shared parser. The sub-message
 * getters fall back to their types' default instances, so they never return null.
 */
package unnamed;

public final class ConfigMessage4 extends ProtoMessage {
    private AppInfoMessage appInfo;
    // Presence bits: 1 subConfig, 2 appInfo, 4 enabled, 8 label.
    private int bitField;
    private boolean enabled;
    private String label = "";
    private SubConfigMessage subConfig;

    private static final ConfigMessage4 defaultInstance = new ConfigMessage4();
    /**
     * Volatile, so a parser published by one thread inside dispatch's double-checked block is seen
     * fully built by other threads.
     */
    private static volatile ParserSchema parser;

    static {
        ProtoMessage.register(ConfigMessage4.class, defaultInstance);
    }

    public static ConfigMessage4 getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Sets presence bit 8 along with the value, so hasLabel turns true even when the value stored
     * is the empty string.
     */
    public final void setLabel(String label) {
        this.bitField |= 8;
        this.label = label;
    }

    @Override
    public final Object dispatch(int method) {
        // Any number outside the handled cases reaches throw null, which raises a
        // NullPointerException. The parser case creates its parser once under the class lock and
        // reuses it afterwards.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ConfigBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ParserSchema parser2 = parser;
                if (parser2 == null) {
                    synchronized (ConfigMessage4.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ParserImpl(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    public final boolean hasSubConfig() {
        return (this.bitField & 1) != 0;
    }

    /**
     * An unset field is null here, and the shared default is returned in its place.
     */
    public final SubConfigMessage getSubConfig() {
        SubConfigMessage subConfigMessage = this.subConfig;
        return subConfigMessage == null ? SubConfigMessage.getDefaultInstance() : subConfigMessage;
    }

    public final boolean hasAppInfo() {
        return (this.bitField & 2) != 0;
    }

    public final AppInfoMessage getAppInfo() {
        AppInfoMessage appInfoMessage = this.appInfo;
        return appInfoMessage == null ? AppInfoMessage.getDefaultInstance() : appInfoMessage;
    }

    public final boolean hasEnabledFlag() {
        return (this.bitField & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasLabel() {
        return (this.bitField & 8) != 0;
    }

    public final String getLabel() {
        return this.label;
    }
}
