package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote v2 (port 6466): the remote's device info. */
public final class RemoteDeviceInfo extends GeneratedMessageLite<RemoteDeviceInfo, RemoteDeviceInfoBuilder> implements MessageLiteOrBuilder {
    private static final RemoteDeviceInfo DEFAULT_INSTANCE = new RemoteDeviceInfo();
    String model_ = "";
    String vendor_ = "";
    int flag_;
    String extraValue_ = "";
    String packageName_ = "";
    String appVersion_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteDeviceInfo.class, DEFAULT_INSTANCE);
    }

    public static RemoteDeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteDeviceInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteDeviceInfo();
            case NEW_BUILDER:
                return new RemoteDeviceInfoBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"model_", "vendor_", "flag_", "extraValue_", "packageName_", "appVersion_"});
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
