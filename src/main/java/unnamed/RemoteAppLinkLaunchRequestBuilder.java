package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteAppLinkLaunchRequestBuilder extends GeneratedMessageLite.Builder<RemoteAppLinkLaunchRequest, RemoteAppLinkLaunchRequestBuilder> implements MessageLiteOrBuilder {
    public RemoteAppLinkLaunchRequestBuilder(RemoteAppLinkLaunchRequest defaultInstance) {
        super(defaultInstance);
    }

    public RemoteAppLinkLaunchRequestBuilder setUri(String value) {
        copyOnWrite();
        instance.uri_ = value;
        return this;
    }
}
