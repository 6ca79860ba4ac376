package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServiceInfoBuilder extends GeneratedMessageLite.Builder<ServiceInfo2, ServiceInfoBuilder> implements MessageLiteOrBuilder {
    public ServiceInfoBuilder(ServiceInfo2 defaultInstance) {
        super(defaultInstance);
    }

    public ServiceInfoBuilder setClientName(String value) {
        copyOnWrite();
        instance.setClientName(value);
        return this;
    }

    public ServiceInfoBuilder setServiceName(String value) {
        copyOnWrite();
        instance.setServiceName(value);
        return this;
    }
}
