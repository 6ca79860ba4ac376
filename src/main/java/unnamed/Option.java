package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote pairing (port 6467): one PIN encoding, its type and symbol count. */
public final class Option extends GeneratedMessageLite<Option, OptionBuilder> implements MessageLiteOrBuilder {
    private static final Option DEFAULT_INSTANCE = new Option();
    int encodingType_;
    int symbolLength_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Option.class, DEFAULT_INSTANCE);
    }

    public static Option getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OptionBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public OptionsEncodingType getEncodingType() {
        return OptionsEncodingType.forNumber(encodingType_);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Option();
            case NEW_BUILDER:
                return new OptionBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0002\u0004", new Object[]{"encodingType_", "symbolLength_"});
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
