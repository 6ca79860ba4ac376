package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class ServiceInfo2 extends GeneratedMessageLite<ServiceInfo2, ServiceInfoBuilder> implements MessageLiteOrBuilder {
    private static final ServiceInfo2 DEFAULT_INSTANCE;
    public static final int CLIENT_NAME_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int SERVICE_NAME_FIELD_NUMBER = 1;
    private String clientName_ = "";
    private String serviceName_ = "";

    static {
        final ServiceInfo2 serviceInfo2 = new ServiceInfo2();
        GeneratedMessageLite.registerDefaultInstance((Class<ServiceInfo2>) ServiceInfo2.class, serviceInfo2);
        DEFAULT_INSTANCE = serviceInfo2;
    }

    public static ServiceInfoBuilder newBuilder() {
        return (ServiceInfoBuilder) ServiceInfo2.DEFAULT_INSTANCE.createBuilder();
    }

    public final void setClientName(String value) {
        Objects.requireNonNull(value);
        this.clientName_ = value;
    }

    public final void setServiceName(String value) {
        Objects.requireNonNull(value);
        this.serviceName_ = value;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            default:
                throw null;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ServiceInfo2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                        ServiceInfo2.DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_DEFAULT_INSTANCE:
                return ServiceInfo2.DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                final String[] objects = new String[2];
                objects[0] = "serviceName_";
                objects[1] = "clientName_";
                return GeneratedMessageLite.newMessageInfo(
                        ServiceInfo2.DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ",
                        objects);
            case NEW_BUILDER:
                return new ServiceInfoBuilder(ServiceInfo2.DEFAULT_INSTANCE);
            case NEW_MUTABLE_INSTANCE:
                return new ServiceInfo2();
        }
    }

    public static ServiceInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
