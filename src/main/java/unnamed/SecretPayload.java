package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote pairing (port 6467): the secret derived from the PIN. */
public final class SecretPayload extends GeneratedMessageLite<SecretPayload, SecretPayloadBuilder> implements MessageLiteOrBuilder {
    private static final SecretPayload DEFAULT_INSTANCE = new SecretPayload();
    ByteString secret_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(SecretPayload.class, DEFAULT_INSTANCE);
    }

    public static SecretPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SecretPayloadBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SecretPayload();
            case NEW_BUILDER:
                return new SecretPayloadBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", new Object[]{"secret_"});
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
