package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote v2 (port 6466): the TV's app and text field for the keyboard. */
public final class RemoteImeKeyInject extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RemoteImeKeyInject DEFAULT_INSTANCE = new RemoteImeKeyInject();
    RemoteAppInfo appInfo_;
    RemoteTextFieldStatus textFieldStatus_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteImeKeyInject.class, DEFAULT_INSTANCE);
    }

    public static RemoteImeKeyInject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public RemoteAppInfo getAppInfo() {
        return appInfo_ == null ? RemoteAppInfo.getDefaultInstance() : appInfo_;
    }
    
    public boolean hasAppInfo() {
        return appInfo_ != null;
    }

    public RemoteTextFieldStatus getTextFieldStatus() {
        return textFieldStatus_ == null ? RemoteTextFieldStatus.getDefaultInstance() : textFieldStatus_;
    }
    
    public boolean hasTextFieldStatus() {
        return textFieldStatus_ != null;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteImeKeyInject();
            case NEW_BUILDER:
                return new MessageLiteBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", new Object[]{"appInfo_", "textFieldStatus_"});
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
