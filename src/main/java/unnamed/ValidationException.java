/*
 * Checked, final exception that carries a message and, optionally, a cause.
 */
package unnamed;

public final class ValidationException extends Exception {
	public ValidationException(String message) {
		super(message);
	}

	public ValidationException(String message, Throwable cause) {
		super(message, cause);
	}
}
