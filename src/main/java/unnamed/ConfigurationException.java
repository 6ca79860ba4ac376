/*
 * Checked exception that carries a message and, optionally, a cause.
 */
package unnamed;

public class ConfigurationException extends Exception {
	public ConfigurationException(String message) {
		super(message);
	}

	public ConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}
