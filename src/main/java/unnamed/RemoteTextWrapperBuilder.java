package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteTextWrapperBuilder extends GeneratedMessageLite.Builder<RemoteTextWrapper, RemoteTextWrapperBuilder> implements MessageLiteOrBuilder {
    public RemoteTextWrapperBuilder(RemoteTextWrapper defaultInstance) {
        super(defaultInstance);
    }

    public RemoteTextWrapperBuilder applyDefaults() {
        copyOnWrite();
        instance.insert_ = 1;
        return this;
    }

    public RemoteTextWrapperBuilder setText(RemoteTextPayload value) {
        copyOnWrite();
        instance.text_ = value;
        return this;
    }
}
