package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote pairing (port 6467): the chosen encoding and the client's role (1, input). */
public final class ConfigurationRequest extends GeneratedMessageLite<ConfigurationRequest, ConfigurationRequestBuilder> implements MessageLiteOrBuilder {
    private static final ConfigurationRequest DEFAULT_INSTANCE = new ConfigurationRequest();
    Option encodingOption_;
    int role_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigurationRequest.class, DEFAULT_INSTANCE);
    }

    public static ConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigurationRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigurationRequest();
            case NEW_BUILDER:
                return new ConfigurationRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u000c", new Object[]{"encodingOption_", "role_"});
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
