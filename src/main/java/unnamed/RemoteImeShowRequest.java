package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote v2 (port 6466): the TV asks for the keyboard. */
public final class RemoteImeShowRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RemoteImeShowRequest DEFAULT_INSTANCE = new RemoteImeShowRequest();
    RemoteTextFieldStatus remoteTextFieldStatus_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteImeShowRequest.class, DEFAULT_INSTANCE);
    }

    public static RemoteImeShowRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public RemoteTextFieldStatus getRemoteTextFieldStatus() {
        return remoteTextFieldStatus_ == null ? RemoteTextFieldStatus.getDefaultInstance() : remoteTextFieldStatus_;
    }
    
    public boolean hasRemoteTextFieldStatus() {
        return remoteTextFieldStatus_ != null;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteImeShowRequest();
            case NEW_BUILDER:
                return new MessageLiteBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0009", new Object[]{"remoteTextFieldStatus_"});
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
