/*
 * Groups the operations a message type needs for serialization and lifecycle: writing and reading
 * through Writer and Reader, size and equality checks, merging, validation, freezing and creating
 * instances.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void writeTo(Object message, Writer writer) throws IOException;

    boolean areEqual(Message3 first, Message3 second);

    void readFrom(Object message, Reader reader, ExtensionRegistry extensionRegistry) throws IOException;

    int getSerializedSize(Message3 message);

    int getSerializedSizeLite(Message3 message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    Message3 newInstance();
}
