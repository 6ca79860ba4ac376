package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote v2 (port 6466): configure exchange, code and the device info. */
public final class RemoteConfigure extends GeneratedMessageLite<RemoteConfigure, RemoteConfigureBuilder> implements MessageLiteOrBuilder {
    private static final RemoteConfigure DEFAULT_INSTANCE = new RemoteConfigure();
    int status_;
    RemoteDeviceInfo deviceInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteConfigure.class, DEFAULT_INSTANCE);
    }

    public static RemoteConfigure getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteConfigureBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public int getStatus() {
        return status_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteConfigure();
            case NEW_BUILDER:
                return new RemoteConfigureBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0009", new Object[]{"status_", "deviceInfo_"});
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
