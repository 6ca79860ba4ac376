package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigurationRequestBuilder extends GeneratedMessageLite.Builder<ConfigurationRequest, ConfigurationRequestBuilder> implements MessageLiteOrBuilder {
    public ConfigurationRequestBuilder(ConfigurationRequest defaultInstance) {
        super(defaultInstance);
    }

    public ConfigurationRequestBuilder setEncodingOption(Option value) {
        copyOnWrite();
        instance.encodingOption_ = value;
        return this;
    }

    public ConfigurationRequestBuilder setDefaultRole() {
        copyOnWrite();
        instance.role_ = 1;
        return this;
    }
}
