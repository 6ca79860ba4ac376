package unnamed;

import java.io.IOException;

/**
 * An IOException that carries an integer error code.
 */
public class CodedIOException extends IOException {
    /**
     * The error code of this exception.
     */
    public final int code;

    public CodedIOException() {
        super();
        code = 2008;
    }

    /**
     * Creates an exception with the given message and code.
     *
     * @param message the message used to describe the exception
     * @param code    the error code
     */
    public CodedIOException(String message, int code) {
        super(message);
        this.code = code;
    }

    public CodedIOException(String message, Exception cause, int code) {
        super(message, cause);
        this.code = code;
    }

    public CodedIOException(int code, Exception cause) {
        super(cause);
        this.code = code;
    }
}
