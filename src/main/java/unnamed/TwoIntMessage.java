package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TwoIntMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int VAL1_FIELD_NUMBER = 1;
    private int val1_;
    public static final int VAL2_FIELD_NUMBER = 2;
    private int val2_;
    private static final TwoIntMessage DEFAULT_INSTANCE = new TwoIntMessage();
    private static volatile Parser<TwoIntMessage> PARSER;

    public static TwoIntMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TwoIntMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVal1() {
        return val1_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TwoIntMessage();
            case NEW_BUILDER:
                return new TwoIntMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objs = {"val1_", "val2_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", objs);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TwoIntMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TwoIntMessage.class) {
                        Parser<TwoIntMessage> localParser = PARSER;
                        if (localParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        } else {
                            parser = localParser;
                        }
                    }
                    return parser;
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TwoIntMessage.class, DEFAULT_INSTANCE);
    }
}
