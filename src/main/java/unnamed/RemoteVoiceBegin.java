package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote v2 (port 6466): opens a voice session with the audio format. */
public final class RemoteVoiceBegin extends GeneratedMessageLite<RemoteVoiceBegin, RemoteVoiceBeginBuilder> implements MessageLiteOrBuilder {
    private static final RemoteVoiceBegin DEFAULT_INSTANCE = new RemoteVoiceBegin();
    int sessionId_;
    RemoteVoiceConfig config_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteVoiceBegin.class, DEFAULT_INSTANCE);
    }

    public static RemoteVoiceBegin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteVoiceBeginBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteVoiceBegin();
            case NEW_BUILDER:
                return new RemoteVoiceBeginBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0009", new Object[]{"sessionId_", "config_"});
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
