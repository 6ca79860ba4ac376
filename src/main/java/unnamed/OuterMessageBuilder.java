package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OuterMessageBuilder extends GeneratedMessageLite.Builder<OuterMessage, OuterMessageBuilder> implements MessageLiteOrBuilder {
    public OuterMessageBuilder(OuterMessage defaultInstance) {
        super(defaultInstance);
    }

    public OuterMessageBuilder setDefaultVersion() {
        copyOnWrite();
        instance.protocolVersion_ = 2;
        return this;
    }

    public OuterMessageBuilder setDefaultType() {
        copyOnWrite();
        instance.status_ = 200;
        return this;
    }

    public OuterMessageBuilder setServiceInfo(ServiceInfo2 value) {
        copyOnWrite();
        instance.serviceInfo_ = value;
        return this;
    }

    public OuterMessageBuilder setOptionsRequest(OptionsRequest value) {
        copyOnWrite();
        instance.options_ = value;
        return this;
    }

    public OuterMessageBuilder setConfigurationRequest(ConfigurationRequest value) {
        copyOnWrite();
        instance.configuration_ = value;
        return this;
    }

    public OuterMessageBuilder setSecretPayload(SecretPayload value) {
        copyOnWrite();
        instance.secret_ = value;
        return this;
    }
}
