package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote v2 (port 6466): recorded PCM of a voice session. */
public final class RemoteVoicePayload extends GeneratedMessageLite<RemoteVoicePayload, RemoteVoicePayloadBuilder> implements MessageLiteOrBuilder {
    private static final RemoteVoicePayload DEFAULT_INSTANCE = new RemoteVoicePayload();
    int sessionId_;
    ByteString payload_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteVoicePayload.class, DEFAULT_INSTANCE);
    }

    public static RemoteVoicePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteVoicePayloadBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteVoicePayload();
            case NEW_BUILDER:
                return new RemoteVoicePayloadBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\n", new Object[]{"sessionId_", "payload_"});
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
