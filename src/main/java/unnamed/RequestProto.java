/*
 * Protocol-buffer style message with a delay starting at 1000, a policy, flags and a rollout
 * config. A shared default instance is created and registered with the base class when the class
 * loads. newMessage serves metadata, fresh instances or builders based on that default instance.
 */
package unnamed;

public final class RequestProto extends GeneratedMessageBase {
    public static final int DELAY_MILLIS_FIELD_NUMBER = 1;
    public static final int POLICY_FIELD_NUMBER = 2;
    public static final int ROLLOUT_CONFIG_FIELD_NUMBER = 3;
    private static final RequestProto DEFAULT_INSTANCE;
    private int delayMillis_ = 1000;
    private PolicyProto policy_;
    private int flags_;
    private RolloutConfigProto rolloutConfig_;

    static {
        RequestProto defaultInstance = new RequestProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(RequestProto.class, defaultInstance);
    }

    @Override
    public final Object newMessage(int method, GeneratedMessageBase generatedMessage) {
        int id = HexUtils.methodIndex(method);
        // Index 2 returns message info built from the default instance, 3 returns a new empty
        // message, and 4 returns a RequestWrapper around the default. Any other index yields null.
        if (id == 2) {
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", DefaultStrings.VERIFIER, "", ""});
        } else if (id == 3) {
            return new RequestProto();
        } else if (id == 4) {
            return new RequestWrapper(DEFAULT_INSTANCE);
        }
        return null;
    }
}
