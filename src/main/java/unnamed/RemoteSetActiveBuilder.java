package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteSetActiveBuilder extends GeneratedMessageLite.Builder<RemoteSetActive, RemoteSetActiveBuilder> implements MessageLiteOrBuilder {
    public RemoteSetActiveBuilder(RemoteSetActive defaultInstance) {
        super(defaultInstance);
    }

    public RemoteSetActiveBuilder setActive(int value) {
        copyOnWrite();
        instance.active_ = value;
        return this;
    }
}
