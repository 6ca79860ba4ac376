package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteControlMessageBuilder extends GeneratedMessageLite.Builder<RemoteControlMessage, RemoteControlMessageBuilder> implements MessageLiteOrBuilder {
    public RemoteControlMessageBuilder(RemoteControlMessage defaultInstance) {
        super(defaultInstance);
    }

    public RemoteControlMessageBuilder setRemoteConfigure(RemoteConfigure value) {
        copyOnWrite();
        instance.setRemoteConfigure(value);
        return this;
    }

    public RemoteControlMessageBuilder setRemoteSetActive(RemoteSetActive value) {
        copyOnWrite();
        instance.setRemoteSetActive(value);
        return this;
    }

    public RemoteControlMessageBuilder setRemotePingResponse(RemotePingResponse value) {
        copyOnWrite();
        instance.setRemotePingResponse(value);
        return this;
    }

    public RemoteControlMessageBuilder setRemoteKeyInject(RemoteKeyInject value) {
        copyOnWrite();
        instance.setRemoteKeyInject(value);
        return this;
    }

    public RemoteControlMessageBuilder setRemoteImeBatchEdit(RemoteImeBatchEdit value) {
        copyOnWrite();
        instance.setRemoteImeBatchEdit(value);
        return this;
    }

    public RemoteControlMessageBuilder setRemoteVoiceBegin(RemoteVoiceBegin value) {
        copyOnWrite();
        instance.setRemoteVoiceBegin(value);
        return this;
    }

    public RemoteControlMessageBuilder setRemoteVoicePayload(RemoteVoicePayload value) {
        copyOnWrite();
        instance.setRemoteVoicePayload(value);
        return this;
    }

    public RemoteControlMessageBuilder setRemoteVoiceEnd(RemoteVoiceEnd value) {
        copyOnWrite();
        instance.setRemoteVoiceEnd(value);
        return this;
    }

    public RemoteControlMessageBuilder setRemoteAppLinkLaunchRequest(RemoteAppLinkLaunchRequest value) {
        copyOnWrite();
        instance.setRemoteAppLinkLaunchRequest(value);
        return this;
    }
}
