package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteVoiceConfigBuilder extends GeneratedMessageLite.Builder<RemoteVoiceConfig, RemoteVoiceConfigBuilder> implements MessageLiteOrBuilder {
    public RemoteVoiceConfigBuilder(RemoteVoiceConfig defaultInstance) {
        super(defaultInstance);
    }

    public RemoteVoiceConfigBuilder setSampleRate(int value) {
        copyOnWrite();
        instance.sampleRate_ = value;
        return this;
    }

    public RemoteVoiceConfigBuilder setBitDepth(int value) {
        copyOnWrite();
        instance.bitDepth_ = value;
        return this;
    }

    public RemoteVoiceConfigBuilder setChannelCount(int value) {
        copyOnWrite();
        instance.channelCount_ = value;
        return this;
    }
}
