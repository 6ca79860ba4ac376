package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TwoIntMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TwoIntMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
