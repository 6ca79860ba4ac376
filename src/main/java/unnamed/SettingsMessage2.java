/*
 * Message with name, enabled, version and timestamp fields, where each setter also sets its
 * presence bit in bitField (name 1, enabled 2, version 4, timestamp 8). One default instance is
 * created and registered with MessageBase when the class loads. dispatch answers requests for that
 * default, new messages, builders, schema info and a shared, lazily created parser.
 */
package unnamed;

public final class SettingsMessage2 extends MessageBase {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private String name = "";
    /**
     * Volatile so that the double-checked creation in dispatch publishes the parser to other
     * threads.
     */
    private static volatile Parser PARSER;
    private String version = "";
    private long timestamp;

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        MessageBase.registerDefault(SettingsMessage2.class, settingsMessage2);
    }

    /**
     * Builders are created from the shared default instance.
     */
    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.MessageBase
    public final Object dispatch(int i) {
        // The request code is shifted down by one: 1 returns byte 1, 3 schema info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser; 2 and any other code
        // reach throw null, which raises NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                throw null;
                            }
                            Parser parser = PARSER;
                            if (parser == null) {
                                // The second check inside the lock means only one parser is
                                // created when threads race.
                                synchronized (SettingsMessage2.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsMessageBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage2();
            }
            Object[] objects = {"", "", "", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    /**
     * Takes no argument and always stores true.
     */
    public final void setEnabled() {
        this.bitField |= 2;
        this.enabled = true;
    }

    public final void setTimestamp(long j) {
        this.bitField |= 8;
        this.timestamp = j;
    }

    public final void setVersion(String str) {
        this.bitField |= 4;
        this.version = str;
    }

    public final void setName(String str) {
        this.bitField |= 1;
        this.name = str;
    }
}
