package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote pairing (port 6467): the envelope of every pairing message; status 200 is OK. */
public final class OuterMessage extends GeneratedMessageLite<OuterMessage, OuterMessageBuilder> implements MessageLiteOrBuilder {
    private static final OuterMessage DEFAULT_INSTANCE = new OuterMessage();
    int protocolVersion_;
    int status_;
    ServiceInfo2 serviceInfo_;
    OptionsRequest options_;
    ConfigurationRequest configuration_;
    SecretPayload secret_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OuterMessage.class, DEFAULT_INSTANCE);
    }

    public static OuterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OuterMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public int getStatus() {
        return status_;
    }

    public OptionsRequest getOptions() {
        return options_ == null ? OptionsRequest.getDefaultInstance() : options_;
    }

    public static OuterMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OuterMessage();
            case NEW_BUILDER:
                return new OuterMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001(\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0004\n\u0009\u0014\u0009\u001e\u0009(\u0009", new Object[]{"protocolVersion_", "status_", "serviceInfo_", "options_", "configuration_", "secret_"});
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
