package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteVoiceEndBuilder extends GeneratedMessageLite.Builder<RemoteVoiceEnd, RemoteVoiceEndBuilder> implements MessageLiteOrBuilder {
    public RemoteVoiceEndBuilder(RemoteVoiceEnd defaultInstance) {
        super(defaultInstance);
    }

    public RemoteVoiceEndBuilder applyDefaults() {
        copyOnWrite();
        instance.sessionId_ = 1;
        return this;
    }
}
