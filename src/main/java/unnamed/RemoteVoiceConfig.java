package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote v2 (port 6466): audio format of a voice session. */
public final class RemoteVoiceConfig extends GeneratedMessageLite<RemoteVoiceConfig, RemoteVoiceConfigBuilder> implements MessageLiteOrBuilder {
    private static final RemoteVoiceConfig DEFAULT_INSTANCE = new RemoteVoiceConfig();
    int sampleRate_;
    int bitDepth_;
    int channelCount_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteVoiceConfig.class, DEFAULT_INSTANCE);
    }

    public static RemoteVoiceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteVoiceConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteVoiceConfig();
            case NEW_BUILDER:
                return new RemoteVoiceConfigBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004", new Object[]{"sampleRate_", "bitDepth_", "channelCount_"});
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
