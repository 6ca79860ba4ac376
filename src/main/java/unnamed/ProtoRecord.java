/*
 * Message type with two int fields. dispatchMethod answers request codes: 1 gives byte 1, 3
 * message info built on the default instance, 4 a new instance, 5 a factory, and 6 the shared
 * default.
 */
package unnamed;

public final class ProtoRecord extends ProtoMessageBase {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int firstValue_;
    private int secondValue_;

    @Override
    public final Object dispatchMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                ProtoRecord protoRecord = DEFAULT_INSTANCE;
                return new RawMessageInfo3(protoRecord, "", objArr);
            case 3:
                return new ProtoRecord();
            case 4:
                return new MessageFactory2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Any other code, such as 2 or 7, throws NullPointerException through throw null.
            default:
                throw null;
        }
    }

    static {
        // The default instance is created and registered once, when the class loads.
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        ProtoMessageBase.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }
}
