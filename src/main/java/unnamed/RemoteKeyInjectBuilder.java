package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteKeyInjectBuilder extends GeneratedMessageLite.Builder<RemoteKeyInject, RemoteKeyInjectBuilder> implements MessageLiteOrBuilder {
    public RemoteKeyInjectBuilder(RemoteKeyInject defaultInstance) {
        super(defaultInstance);
    }

    public RemoteKeyInjectBuilder setKey(RemoteKey value) {
        copyOnWrite();
        instance.key_ = value.getNumber();
        return this;
    }

    public RemoteKeyInjectBuilder applyDefaults() {
        copyOnWrite();
        instance.direction_ = 3;
        return this;
    }
}
