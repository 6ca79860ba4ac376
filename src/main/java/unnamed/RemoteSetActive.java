package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote v2 (port 6466): set-active exchange. */
public final class RemoteSetActive extends GeneratedMessageLite<RemoteSetActive, RemoteSetActiveBuilder> implements MessageLiteOrBuilder {
    private static final RemoteSetActive DEFAULT_INSTANCE = new RemoteSetActive();
    int active_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteSetActive.class, DEFAULT_INSTANCE);
    }

    public static RemoteSetActive getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteSetActiveBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public int getActive() {
        return active_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteSetActive();
            case NEW_BUILDER:
                return new RemoteSetActiveBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"active_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }
}
