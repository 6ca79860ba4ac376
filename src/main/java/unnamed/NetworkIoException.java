package unnamed;

import java.io.IOException;

/**
 * IOException subtype for network failures, with an optional cause.
 */
public class NetworkIoException extends IOException {
    public NetworkIoException(String str) {
        super(str);
    }

    public NetworkIoException(String str, Throwable th) {
        super(str, th);
    }
}
