package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageLiteBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

    public MessageLiteBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
