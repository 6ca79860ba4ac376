/*
 * Message type whose invokeMethod answers numbered requests using a shared default instance
 * registered at class load: t of 1 yields byte 1, 3 a RawMessageInfo3 over the default, 4 a fresh
 * instance, 5 a MessageWrapper, and 6 the default itself.
 */
package unnamed;

public final class RecordMessage extends ProtoMessageBase {
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    private long version;
    private int  flags2;

    static {
        ProtoMessageBase.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invokeMethod(int t) {
        switch (t - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[]           objects = {"", ""};
                RecordMessage      instance = DEFAULT_INSTANCE;
                RawMessageInfo3 rawMessageInfo3 = new RawMessageInfo3(instance, "", objects);

                return rawMessageInfo3;
            case 3:
                return new RecordMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Any other t, including 2, ends in a NullPointerException.
            default:
                throw null;
        }
    }
}
