/*
 * Closeable input that reads into a DataBuffer and exposes a Deadline.
 */
package unnamed;

import java.io.Closeable;

public interface Source extends Closeable {
    long read(long j, DataBuffer sink);

    Deadline timeout();
}
