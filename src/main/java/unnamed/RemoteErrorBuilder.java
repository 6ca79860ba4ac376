package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RemoteErrorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RemoteErrorBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
