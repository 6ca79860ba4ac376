package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote v2 (port 6466): a key and its direction (3, a short press). */
public final class RemoteKeyInject extends GeneratedMessageLite<RemoteKeyInject, RemoteKeyInjectBuilder> implements MessageLiteOrBuilder {
    private static final RemoteKeyInject DEFAULT_INSTANCE = new RemoteKeyInject();
    int key_;
    int direction_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteKeyInject.class, DEFAULT_INSTANCE);
    }

    public static RemoteKeyInject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteKeyInjectBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteKeyInject();
            case NEW_BUILDER:
                return new RemoteKeyInjectBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0002\u0004", new Object[]{"key_", "direction_"});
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
