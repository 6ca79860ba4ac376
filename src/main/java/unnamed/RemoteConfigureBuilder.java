package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteConfigureBuilder extends GeneratedMessageLite.Builder<RemoteConfigure, RemoteConfigureBuilder> implements MessageLiteOrBuilder {
    public RemoteConfigureBuilder(RemoteConfigure defaultInstance) {
        super(defaultInstance);
    }

    public RemoteConfigureBuilder setStatus(int value) {
        copyOnWrite();
        instance.status_ = value;
        return this;
    }

    public RemoteConfigureBuilder setDeviceInfo(RemoteDeviceInfo value) {
        copyOnWrite();
        instance.deviceInfo_ = value;
        return this;
    }
}
