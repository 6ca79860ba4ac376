/*
 * Protobuf-lite builder for RemoteImeBatchEdit whose setters pass payload, status and timeout to
 * the message being built.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBuilder2 extends GeneratedMessageLite.Builder<RemoteImeBatchEdit, SettingsBuilder2> implements MessageLiteOrBuilder {
    public final void setPayload(RemoteTextWrapper what) {
        // copyOnWrite copies the message before it is changed, so a message already built from
        // this builder keeps its earlier values.
        copyOnWrite();
        ((RemoteImeBatchEdit) this.instance).setPayload(what);
    }

    public final void setStatus(int what) {
        copyOnWrite();
        ((RemoteImeBatchEdit) this.instance).setStatus(what);
    }

    public final void setTimeout(int what) {
        copyOnWrite();
        ((RemoteImeBatchEdit) this.instance).setTimeout(what);
    }

    public SettingsBuilder2(RemoteImeBatchEdit defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
