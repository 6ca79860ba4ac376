package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteDeviceInfoBuilder extends GeneratedMessageLite.Builder<RemoteDeviceInfo, RemoteDeviceInfoBuilder> implements MessageLiteOrBuilder {
    public RemoteDeviceInfoBuilder(RemoteDeviceInfo defaultInstance) {
        super(defaultInstance);
    }

    public RemoteDeviceInfoBuilder setModel(String value) {
        copyOnWrite();
        instance.model_ = value;
        return this;
    }

    public RemoteDeviceInfoBuilder setVendor(String value) {
        copyOnWrite();
        instance.vendor_ = value;
        return this;
    }

    public RemoteDeviceInfoBuilder setDefaultFlag() {
        copyOnWrite();
        instance.flag_ = 1;
        return this;
    }

    public RemoteDeviceInfoBuilder setExtraValue(String value) {
        copyOnWrite();
        instance.extraValue_ = value;
        return this;
    }

    public RemoteDeviceInfoBuilder setPackageName(String value) {
        copyOnWrite();
        instance.packageName_ = value;
        return this;
    }

    public RemoteDeviceInfoBuilder setAppVersion(String value) {
        copyOnWrite();
        instance.appVersion_ = value;
        return this;
    }
}
