package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SecretPayloadBuilder extends GeneratedMessageLite.Builder<SecretPayload, SecretPayloadBuilder> implements MessageLiteOrBuilder {
    public SecretPayloadBuilder(SecretPayload defaultInstance) {
        super(defaultInstance);
    }

    public ByteString getSecret() {
        return instance.secret_;
    }

    public SecretPayloadBuilder setSecret(ByteString value) {
        copyOnWrite();
        instance.secret_ = value;
        return this;
    }
}
