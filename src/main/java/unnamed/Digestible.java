/*
 * Contract for data that reports a length and feeds itself into several message digests.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface Digestible
{
    public long digestLength();

    public void updateDigest(MessageDigest digest[], long dataSize, int bufferSize)
            throws IOException;
}
