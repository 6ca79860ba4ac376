/*
 * Holds a message of nine optional string and long fields plus two byte-string fields, and records
 * which optional fields were set in the bitField0 presence mask. Each setter ORs in its field's
 * bit and stores the value, each clear method removes the bit and restores the value from
 * DEFAULT_INSTANCE, and each has method tests the bit. The static initializer creates and
 * registers DEFAULT_INSTANCE when the class loads. dynamicMethod answers the runtime's requests
 * for a schema, a new instance, a builder, the default instance and a shared parser.
 */
package unnamed;

public final class ConfigMessage7 extends Options {
    private static final ConfigMessage7 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits are name 1, version 2, hash 4, timestamp 8, tag 16, locale 32, region 64,
     * sizeBytes 128 and extra 256; the two byte-string fields have no bit.
     */
    private int bitField0;
    private String name_ = "";
    private String version_ = "";
    private String hash_ = "";
    private long timestamp_;
    private String tag_ = "";
    private String locale_ = "";
    private String region_ = "";
    private long sizeBytes_;
    private String extra_ = "";
    private ByteString firstBytes_ = ByteString.EMPTY;
    private ByteString secondBytes_ = ByteString.EMPTY;

    static {
        ConfigMessage7 configMessage7 = new ConfigMessage7();
        DEFAULT_INSTANCE = configMessage7;
        Options.registerDefaultInstance(ConfigMessage7.class, configMessage7);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString getFirstBytes() {
        ByteString byteString = this.firstBytes_;
        // A frozen buffer is replaced by its copy, and the copy is stored back, so the field now
        // refers to the same object the caller receives.
        if (byteString.frozen) {
            byteString = byteString.copy();
            this.firstBytes_ = byteString;
        }
        return byteString;
    }

    public final ByteString getSecondBytes() {
        ByteString byteString = this.secondBytes_;
        if (byteString.frozen) {
            byteString = byteString.copy();
            this.secondBytes_ = byteString;
        }
        return byteString;
    }

    public final void setExtra(String value) {
        this.bitField0 |= 256;
        this.extra_ = value;
    }

    public final void clearExtra() {
        // -257 is the complement of 256, so the AND clears only the extra bit: 0x1FF & -257 gives
        // 0xFF.
        this.bitField0 &= -257;
        this.extra_ = DEFAULT_INSTANCE.extra_;
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getVersion() {
        return this.version_;
    }

    public final boolean hasHash() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getHash() {
        return this.hash_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 8) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final boolean hasTag() {
        return (this.bitField0 & 16) != 0;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final boolean hasLocale() {
        return (this.bitField0 & 32) != 0;
    }

    public final String getLocale() {
        return this.locale_;
    }

    public final boolean hasRegion() {
        return (this.bitField0 & 64) != 0;
    }

    public final String getRegion() {
        return this.region_;
    }

    public final boolean hasSizeBytes() {
        return (this.bitField0 & 128) != 0;
    }

    public final long getSizeBytes() {
        return this.sizeBytes_;
    }

    public final boolean hasExtra() {
        return (this.bitField0 & 256) != 0;
    }

    public final String getExtra() {
        return this.extra_;
    }

    public final void setName(String value) {
        this.bitField0 |= 1;
        this.name_ = value;
    }

    public final void clearName() {
        this.bitField0 &= -2;
        this.name_ = DEFAULT_INSTANCE.name_;
    }

    public final void setVersion(String value) {
        this.bitField0 |= 2;
        this.version_ = value;
    }

    public final void clearVersion() {
        this.bitField0 &= -3;
        this.version_ = DEFAULT_INSTANCE.version_;
    }

    public final void setHash(String value) {
        this.bitField0 |= 4;
        this.hash_ = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Runtime method numbers start at 1, so 1 maps to case 0 and 7 maps to case 6. Number 2
        // and any unknown number reach throw null, which raises a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The object array lists the schema entries in order, with two verifier objects
                // among them, and RawMessageInfo pairs it with DEFAULT_INSTANCE.
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", CheckType.VERIFIER, "", ValueType.VERIFIER, ""};
                ConfigMessage7 configMessage7 = DEFAULT_INSTANCE;
                return new RawMessageInfo(configMessage7, "", objArr);
            case 3:
                return new ConfigMessage7();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read without a lock and re-read
                // under the class lock only when null. Concurrent first calls therefore create
                // exactly one GeneratedParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage7.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final void setTimestamp(long value) {
        this.bitField0 |= 8;
        this.timestamp_ = value;
    }

    public final void setTag(String value) {
        this.bitField0 |= 16;
        this.tag_ = value;
    }

    public final void clearTag() {
        this.bitField0 &= -17;
        this.tag_ = DEFAULT_INSTANCE.tag_;
    }

    public final void setLocale(String value) {
        this.bitField0 |= 32;
        this.locale_ = value;
    }

    public final void clearLocale() {
        this.bitField0 &= -33;
        this.locale_ = DEFAULT_INSTANCE.locale_;
    }

    public final void setRegion(String value) {
        this.bitField0 |= 64;
        this.region_ = value;
    }

    public final void clearRegion() {
        this.bitField0 &= -65;
        this.region_ = DEFAULT_INSTANCE.region_;
    }

    public final void setSizeBytes(long value) {
        this.bitField0 |= 128;
        this.sizeBytes_ = value;
    }

    /**
     * -5 is the complement of 4, so only the hash bit is cleared.
     */
    public final void clearHash() {
        this.bitField0 &= -5;
        this.hash_ = DEFAULT_INSTANCE.hash_;
    }
}
