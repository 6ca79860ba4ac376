package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionsRequestBuilder extends GeneratedMessageLite.Builder<OptionsRequest, OptionsRequestBuilder> implements MessageLiteOrBuilder {
    public OptionsRequestBuilder(OptionsRequest defaultInstance) {
        super(defaultInstance);
    }
}
