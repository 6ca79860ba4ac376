package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemotePingResponseBuilder extends GeneratedMessageLite.Builder<RemotePingResponse, RemotePingResponseBuilder> implements MessageLiteOrBuilder {
    public RemotePingResponseBuilder(RemotePingResponse defaultInstance) {
        super(defaultInstance);
    }

    public RemotePingResponseBuilder setValue(int value) {
        copyOnWrite();
        instance.value_ = value;
        return this;
    }
}
