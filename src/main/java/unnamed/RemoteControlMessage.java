package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.util.Objects;

public final class RemoteControlMessage extends GeneratedMessageLite<RemoteControlMessage, RemoteControlMessageBuilder> implements MessageLiteOrBuilder {
    private static final RemoteControlMessage DEFAULT_INSTANCE;
    public static final int REMOTE_ADJUST_VOLUME_LEVEL_FIELD_NUMBER = 51;
    public static final int REMOTE_APP_LINK_LAUNCH_REQUEST_FIELD_NUMBER = 90;
    public static final int REMOTE_CONFIGURE_FIELD_NUMBER = 1;
    public static final int REMOTE_ERROR_FIELD_NUMBER = 3;
    public static final int REMOTE_IME_BATCH_EDIT_FIELD_NUMBER = 21;
    public static final int REMOTE_IME_KEY_INJECT_FIELD_NUMBER = 20;
    public static final int REMOTE_IME_SHOW_REQUEST_FIELD_NUMBER = 22;
    public static final int REMOTE_KEY_INJECT_FIELD_NUMBER = 10;
    public static final int REMOTE_PING_REQUEST_FIELD_NUMBER = 8;
    public static final int REMOTE_PING_RESPONSE_FIELD_NUMBER = 9;
    public static final int REMOTE_RESET_PREFERRED_AUDIO_DEVICE_FIELD_NUMBER = 61;
    public static final int REMOTE_SET_ACTIVE_FIELD_NUMBER = 2;
    public static final int REMOTE_SET_PREFERRED_AUDIO_DEVICE_FIELD_NUMBER = 60;
    public static final int REMOTE_SET_VOLUME_LEVEL_FIELD_NUMBER = 50;
    public static final int REMOTE_START_FIELD_NUMBER = 40;
    public static final int REMOTE_TEXT_SELECTION_FIELD_NUMBER = 23;
    public static final int REMOTE_TEXT_SUGGESTION_FIELD_NUMBER = 29;
    public static final int REMOTE_UNKNOWN12_FIELD_NUMBER = 12;
    public static final int REMOTE_UNKNOWN_24_FIELD_NUMBER = 24;
    public static final int REMOTE_VOICE_BEGIN_FIELD_NUMBER = 30;
    public static final int REMOTE_VOICE_END_FIELD_NUMBER = 32;
    public static final int REMOTE_VOICE_PAYLOAD_FIELD_NUMBER = 31;
    private static volatile Parser<RemoteControlMessage> PARSER;
    private int bitField0_;
    private RemoteAdjustVolumeLevel remoteAdjustVolumeLevel_;
    private RemoteAppLinkLaunchRequest remoteAppLinkLaunchRequest_;
    private RemoteConfigure remoteConfigure_;
    private RemoteError remoteError_;
    private RemoteImeBatchEdit remoteImeBatchEdit_;
    private RemoteImeKeyInject remoteImeKeyInject_;
    private RemoteImeShowRequest remoteImeShowRequest_;
    private RemoteKeyInject remoteKeyInject_;
    private TwoIntMessage remotePingRequest_;
    private RemotePingResponse remotePingResponse_;
    private RemoteResetPreferredAudioDevice remoteResetPreferredAudioDevice_;
    private RemoteSetActive remoteSetActive_;
    private RemoteSetPreferredAudioDevice remoteSetPreferredAudioDevice_;
    private RemoteSetVolumeLevel remoteSetVolumeLevel_;
    private RemoteStart remoteStart_;
    private RemoteTextSelection remoteTextSelection_;
    private RemoteTextSuggestion remoteTextSuggestion_;
    private RemoteUnknown12 remoteUnknown12_;
    private RemoteUnknown24 remoteUnknown24_;
    private RemoteVoiceBegin remoteVoiceBegin_;
    private RemoteVoiceEnd remoteVoiceEnd_;
    private RemoteVoicePayload remoteVoicePayload_;

    static {
        RemoteControlMessage instance = new RemoteControlMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RemoteControlMessage.class, instance);
    }

    public static RemoteControlMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteControlMessageBuilder newBuilder() {
        return (RemoteControlMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteControlMessage parseDelimited(InputStream stream) throws InvalidProtocolBufferException {
        return (RemoteControlMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static RemoteControlMessage parseFromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return (RemoteControlMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final RemoteConfigure getRemoteConfigure() {
        RemoteConfigure remoteConfigure = this.remoteConfigure_;
        return remoteConfigure == null ? RemoteConfigure.getDefaultInstance() : remoteConfigure;
    }

    public final RemoteImeBatchEdit getRemoteImeBatchEdit() {
        RemoteImeBatchEdit remoteImeBatchEdit = this.remoteImeBatchEdit_;
        return remoteImeBatchEdit == null ? RemoteImeBatchEdit.getDefaultInstance() : remoteImeBatchEdit;
    }

    public final RemoteImeKeyInject getRemoteImeKeyInject() {
        RemoteImeKeyInject remoteImeKeyInject = this.remoteImeKeyInject_;
        return remoteImeKeyInject == null ? RemoteImeKeyInject.getDefaultInstance() : remoteImeKeyInject;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteControlMessage();
            case NEW_BUILDER:
                return new RemoteControlMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0016\u0000\u0001\u0001Z\u0016\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\b\u1009\u0003\t\u1009\u0004\n\u1009\u0005\f\u1009\u0006\u0014\u1009\u0007\u0015\u1009\b\u0016\u1009\t\u0017\u1009\n\u0018\u1009\u000b\u001d\u1009\f\u001e\u1009\r\u001f\u1009\u000e \u1009\u000f(\u1009\u00102\u1009\u00113\u1009\u0012<\u1009\u0013=\u1009\u0014Z\u1009\u0015", new Object[]{"bitField0_", "remoteConfigure_", "remoteSetActive_", "remoteError_", "remotePingRequest_", "remotePingResponse_", "remoteKeyInject_", "remoteUnknown12_", "remoteImeKeyInject_", "remoteImeBatchEdit_", "remoteImeShowRequest_", "remoteTextSelection_", "remoteUnknown24_", "remoteTextSuggestion_", "remoteVoiceBegin_", "remoteVoicePayload_", "remoteVoiceEnd_", "remoteStart_", "remoteSetVolumeLevel_", "remoteAdjustVolumeLevel_", "remoteSetPreferredAudioDevice_", "remoteResetPreferredAudioDevice_", "remoteAppLinkLaunchRequest_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RemoteControlMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteControlMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final RemoteImeShowRequest getRemoteImeShowRequest() {
        RemoteImeShowRequest remoteImeShowRequest = this.remoteImeShowRequest_;
        return remoteImeShowRequest == null ? RemoteImeShowRequest.getDefaultInstance() : remoteImeShowRequest;
    }

    public final TwoIntMessage getRemotePingRequest() {
        TwoIntMessage remotePingRequest = this.remotePingRequest_;
        return remotePingRequest == null ? TwoIntMessage.getDefaultInstance() : remotePingRequest;
    }

    public final RemoteSetActive getRemoteSetActive() {
        RemoteSetActive remoteSetActive = this.remoteSetActive_;
        return remoteSetActive == null ? RemoteSetActive.getDefaultInstance() : remoteSetActive;
    }

    public final boolean hasRemoteConfigure() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasRemoteImeBatchEdit() {
        return (this.bitField0_ & 256) != 0;
    }

    public final boolean hasRemoteImeKeyInject() {
        return (this.bitField0_ & 128) != 0;
    }

    public final boolean hasRemoteImeShowRequest() {
        return (this.bitField0_ & 512) != 0;
    }

    public final boolean hasRemotePingRequest() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasRemoteSetActive() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasRemoteVoiceEnd() {
        return (this.bitField0_ & 32768) != 0;
    }

    public final boolean hasRemoteVoicePayload() {
        return (this.bitField0_ & 16384) != 0;
    }

    public final void setRemoteAppLinkLaunchRequest(RemoteAppLinkLaunchRequest remoteAppLinkLaunchRequest) {
        Objects.requireNonNull(remoteAppLinkLaunchRequest);
        this.remoteAppLinkLaunchRequest_ = remoteAppLinkLaunchRequest;
        this.bitField0_ |= 2097152;
    }

    public final void setRemoteConfigure(RemoteConfigure remoteConfigure) {
        Objects.requireNonNull(remoteConfigure);
        this.remoteConfigure_ = remoteConfigure;
        this.bitField0_ |= 1;
    }

    public final void setRemoteImeBatchEdit(RemoteImeBatchEdit remoteImeBatchEdit) {
        Objects.requireNonNull(remoteImeBatchEdit);
        this.remoteImeBatchEdit_ = remoteImeBatchEdit;
        this.bitField0_ |= 256;
    }

    public final void setRemoteKeyInject(RemoteKeyInject remoteKeyInject) {
        Objects.requireNonNull(remoteKeyInject);
        this.remoteKeyInject_ = remoteKeyInject;
        this.bitField0_ |= 32;
    }

    public final void setRemotePingResponse(RemotePingResponse remotePingResponse) {
        Objects.requireNonNull(remotePingResponse);
        this.remotePingResponse_ = remotePingResponse;
        this.bitField0_ |= 16;
    }

    public final void setRemoteSetActive(RemoteSetActive remoteSetActive) {
        Objects.requireNonNull(remoteSetActive);
        this.remoteSetActive_ = remoteSetActive;
        this.bitField0_ |= 2;
    }

    public final void setRemoteVoiceBegin(RemoteVoiceBegin remoteVoiceBegin) {
        Objects.requireNonNull(remoteVoiceBegin);
        this.remoteVoiceBegin_ = remoteVoiceBegin;
        this.bitField0_ |= 8192;
    }

    public final void setRemoteVoiceEnd(RemoteVoiceEnd remoteVoiceEnd) {
        Objects.requireNonNull(remoteVoiceEnd);
        this.remoteVoiceEnd_ = remoteVoiceEnd;
        this.bitField0_ |= 32768;
    }

    public final void setRemoteVoicePayload(RemoteVoicePayload remoteVoicePayload) {
        Objects.requireNonNull(remoteVoicePayload);
        this.remoteVoicePayload_ = remoteVoicePayload;
        this.bitField0_ |= 16384;
    }
}
