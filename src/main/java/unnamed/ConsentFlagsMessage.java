/*
 * Holds seven boolean flags as an Options message and records which ones were set. Each setter
 * stores its value and also sets its own bit in bitField0, from 1 for flag A up to 64 for flag G.
 * dispatchOperation answers the base class's numbered requests: an init byte, the message info, a
 * new instance, a builder, the default instance or the shared parser. One default instance is
 * created in the static block and registered with Options; newBuilder and getDefaultInstance
 * depend on it.
 */
package unnamed;

public final class ConsentFlagsMessage extends Options {
    private static volatile MessageParser PARSER;
    private static final ConsentFlagsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private boolean flagE;
    private boolean flagF;
    private boolean flagG;

    /**
     * Creates a new ConsentFlagsMessage builder.
     */
    public static ConsentFlagsMessageBuilder newBuilder() {
        return (ConsentFlagsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns the default instance.
     */
    public static ConsentFlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setFlagA(boolean value) {
        // The bit is set whatever the value, so setFlagA(false) followed by setFlagC(true) leaves
        // bitField0 at 1 | 4 = 5 while flagA stays false.
        this.bitField0 |= 1;
        this.flagA = value;
    }

    public final void setFlagB(boolean value) {
        this.bitField0 |= 2;
        this.flagB = value;
    }

    public final void setFlagC(boolean value) {
        this.bitField0 |= 4;
        this.flagC = value;
    }

    public final void setFlagD(boolean value) {
        this.bitField0 |= 8;
        this.flagD = value;
    }

    public final void setFlagE(boolean value) {
        this.bitField0 |= 16;
        this.flagE = value;
    }

    public final void setFlagF(boolean value) {
        this.bitField0 |= 32;
        this.flagF = value;
    }

    public final void setFlagG(boolean value) {
        this.bitField0 |= 64;
        this.flagG = value;
    }

    @Override
    public final Object dispatchOperation(int operation) {
        // Operations are one-based. Operation 1 maps to case 0 and operation 7 maps to case 6,
        // while operation 2 (case 1) reaches default.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Pairs the default instance with an eight-entry object array.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new ConsentFlagsMessage();
            case 4:
                return new ConsentFlagsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, and it is read again inside the lock, so two threads racing
                // here still install only one DefaultMessageParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConsentFlagsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final boolean getFlagA() {
        return this.flagA;
    }

    public final boolean getFlagB() {
        return this.flagB;
    }

    public final boolean getFlagC() {
        return this.flagC;
    }

    public final boolean getFlagD() {
        return this.flagD;
    }

    public final boolean getFlagE() {
        return this.flagE;
    }

    public final boolean getFlagF() {
        return this.flagF;
    }

    public final boolean getFlagG() {
        return this.flagG;
    }

    static {
        ConsentFlagsMessage message = new ConsentFlagsMessage();
        DEFAULT_INSTANCE = message;
        // Registration runs once, when the class loads, before any builder or parser can be
        // requested.
        Options.registerDefaultInstance(ConsentFlagsMessage.class, message);
    }
}
