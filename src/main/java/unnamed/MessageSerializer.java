package unnamed;

import java.io.IOException;

/**
 * Base for messages that write themselves to an OutputWriter and report their serialized size,
 * either directly or against a schema.
 */
public abstract class MessageSerializer {
    protected int memoizedHashCode;

    public abstract void writeTo(OutputWriter outputWriter) throws IOException;

    public abstract int computeSerializedSize(MessageSchema messageSchema);

    public abstract int getSerializedSize();
}
