package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteVoicePayloadBuilder extends GeneratedMessageLite.Builder<RemoteVoicePayload, RemoteVoicePayloadBuilder> implements MessageLiteOrBuilder {
    public RemoteVoicePayloadBuilder(RemoteVoicePayload defaultInstance) {
        super(defaultInstance);
    }

    public RemoteVoicePayloadBuilder setPayload(ByteString value) {
        copyOnWrite();
        instance.payload_ = value;
        return this;
    }
}
