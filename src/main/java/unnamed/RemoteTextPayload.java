package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote v2 (port 6466): text and the range it replaces. */
public final class RemoteTextPayload extends GeneratedMessageLite<RemoteTextPayload, RemoteTextPayloadBuilder> implements MessageLiteOrBuilder {
    private static final RemoteTextPayload DEFAULT_INSTANCE = new RemoteTextPayload();
    int start_;
    int end_;
    String text_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteTextPayload.class, DEFAULT_INSTANCE);
    }

    public static RemoteTextPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteTextPayloadBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteTextPayload();
            case NEW_BUILDER:
                return new RemoteTextPayloadBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0208", new Object[]{"start_", "end_", "text_"});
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
