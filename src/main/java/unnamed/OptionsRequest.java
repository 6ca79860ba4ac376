package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/** Android TV remote pairing (port 6467): options; input encodings the sender supports. */
public final class OptionsRequest extends GeneratedMessageLite<OptionsRequest, OptionsRequestBuilder> implements MessageLiteOrBuilder {
    private static final OptionsRequest DEFAULT_INSTANCE = new OptionsRequest();
    Internal.ProtobufList<Option> encodings_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(OptionsRequest.class, DEFAULT_INSTANCE);
    }

    public static OptionsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OptionsRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public List<Option> getEncodingsList() {
        return encodings_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OptionsRequest();
            case NEW_BUILDER:
                return new OptionsRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"encodings_", Option.class});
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
