/*
 * A fieldless message class. A static block creates its single default instance and registers it
 * with ProtoMessageBase. dispatchMethod then serves the base class's requests for that instance,
 * for new instances, for a factory and for message info.
 */
package unnamed;

public final class ProtoMessage7 extends ProtoMessageBase {
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private ProtoList2 unknownFields = ProtoEmptyLists.EMPTY;

    static {
        final ProtoMessage7 defaultInstance = new ProtoMessage7();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(ProtoMessage7.class, defaultInstance);
    }

    public ProtoMessage7() {
    }

    // Dispatches the generated-message operations by their method code.
    @Override
    public final Object dispatchMethod(int i) {
        // Codes are one-based. i of 1 gives the initialized flag 1, 3 the message info, 4 a new
        // message, 5 a MessageFactory2 and 6 the default instance; 2 and any other code reach
        // throw null.
        switch (i - 1) {
            case 0:
                byte isInitialized = 1;
                return isInitialized;
            case 2:
                Object[] objects = new Object[]{"", ComposeKeys.INFO_ENTRY};
                ProtoMessage7 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo3(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage7();
            case 4:
                return new MessageFactory2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
