package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote v2 (port 6466): the app in front on the TV. */
public final class RemoteAppInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RemoteAppInfo DEFAULT_INSTANCE = new RemoteAppInfo();
    int counter_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteAppInfo.class, DEFAULT_INSTANCE);
    }

    public static RemoteAppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getCounter() {
        return counter_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteAppInfo();
            case NEW_BUILDER:
                return new MessageLiteBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"counter_"});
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
