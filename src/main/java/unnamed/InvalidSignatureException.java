/*
 * Signals a signature failure as an IOException carrying the given message.
 */
package unnamed;

import java.io.IOException;

public final class InvalidSignatureException extends IOException {
    public InvalidSignatureException(String str) {
        super(str);
    }
}
