package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Android TV remote v2 (port 6466): a text edit, its counters and the edit. */
public final class RemoteImeBatchEdit extends GeneratedMessageLite<RemoteImeBatchEdit, SettingsBuilder2> implements MessageLiteOrBuilder {
    private static final RemoteImeBatchEdit DEFAULT_INSTANCE = new RemoteImeBatchEdit();
    int counter_;
    int status_;
    RemoteTextWrapper payload_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteImeBatchEdit.class, DEFAULT_INSTANCE);
    }

    public static RemoteImeBatchEdit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder2 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public int getCounter() {
        return counter_;
    }

    public void setTimeout(int value) {
        counter_ = value;
    }

    public void setStatus(int value) {
        status_ = value;
    }

    public void setPayload(RemoteTextWrapper value) {
        payload_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteImeBatchEdit();
            case NEW_BUILDER:
                return new SettingsBuilder2(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0009", new Object[]{"counter_", "status_", "payload_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }
}
