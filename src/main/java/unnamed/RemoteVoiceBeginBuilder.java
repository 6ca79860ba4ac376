package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteVoiceBeginBuilder extends GeneratedMessageLite.Builder<RemoteVoiceBegin, RemoteVoiceBeginBuilder> implements MessageLiteOrBuilder {
    public RemoteVoiceBeginBuilder(RemoteVoiceBegin defaultInstance) {
        super(defaultInstance);
    }

    public RemoteVoiceBeginBuilder applyDefaults() {
        copyOnWrite();
        instance.sessionId_ = 1;
        return this;
    }

    public RemoteVoiceBeginBuilder setConfig(RemoteVoiceConfig value) {
        copyOnWrite();
        instance.config_ = value;
        return this;
    }
}
