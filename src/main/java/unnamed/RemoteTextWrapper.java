package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote v2 (port 6466): one edit of a batch edit. */
public final class RemoteTextWrapper extends GeneratedMessageLite<RemoteTextWrapper, RemoteTextWrapperBuilder> implements MessageLiteOrBuilder {
    private static final RemoteTextWrapper DEFAULT_INSTANCE = new RemoteTextWrapper();
    int insert_;
    RemoteTextPayload text_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteTextWrapper.class, DEFAULT_INSTANCE);
    }

    public static RemoteTextWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteTextWrapperBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteTextWrapper();
            case NEW_BUILDER:
                return new RemoteTextWrapperBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0009", new Object[]{"insert_", "text_"});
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
