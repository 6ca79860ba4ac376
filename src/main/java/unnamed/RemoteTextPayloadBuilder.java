package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteTextPayloadBuilder extends GeneratedMessageLite.Builder<RemoteTextPayload, RemoteTextPayloadBuilder> implements MessageLiteOrBuilder {
    public RemoteTextPayloadBuilder(RemoteTextPayload defaultInstance) {
        super(defaultInstance);
    }

    public RemoteTextPayloadBuilder setStart(int value) {
        copyOnWrite();
        instance.start_ = value;
        return this;
    }

    public RemoteTextPayloadBuilder setEnd(int value) {
        copyOnWrite();
        instance.end_ = value;
        return this;
    }

    public RemoteTextPayloadBuilder setText(String value) {
        copyOnWrite();
        instance.text_ = value;
        return this;
    }
}
