/*
 * Checked exception whose public code depends on the constructor: 13 for a message alone, 29 when
 * wrapping an IOException.
 */
package unnamed;

import java.io.IOException;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(String msg) {
        super(msg);
        code = 13;
    }

    public CodedException(String msg, IOException cause) {
        super(msg, cause);
        code = 29;
    }

}
