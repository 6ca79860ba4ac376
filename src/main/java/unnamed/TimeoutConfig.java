/*
 * Defines a generated-style message with four integer fields that each default to 1000. A single
 * default instance is registered in the static block. dispatch answers the base class's operation
 * codes by returning message info, a new instance or a factory.
 */
package unnamed;

public final class TimeoutConfig extends GeneratedMessageBase {
    private static final TimeoutConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private int intervalA_ = 1000;
    private int intervalB_ = 1000;
    private int intervalC_ = 1000;
    private int intervalD_ = 1000;

    @Override
    public final Object dispatch(int i, GeneratedMessageBase generatedMessageBase) {
        // Ordinal 2 returns the message info built on the default instance and field table.
        // Ordinal 3 returns a new empty message and ordinal 4 returns a factory. Any other ordinal
        // returns null.
        int ordinal = HexUtils.ordinalOf(i);
        if (ordinal == 2) {
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", DefaultStrings.VERIFIER, "", DefaultStrings.VERIFIER, "", DefaultStrings.VERIFIER, "", DefaultStrings.VERIFIER});
        } else if (ordinal == 3) {
            return new TimeoutConfig();
        } else {
            if (ordinal != 4) {
                return null;
            }
            return new MessageFactory(DEFAULT_INSTANCE);
        }
    }

    static {
        // Creates and registers the default instance when the class loads, so dispatch can use
        // DEFAULT_INSTANCE from its first call.
        TimeoutConfig timeoutConfig = new TimeoutConfig();
        DEFAULT_INSTANCE = timeoutConfig;
        GeneratedMessageBase.registerDefault(TimeoutConfig.class, timeoutConfig);
    }
}
