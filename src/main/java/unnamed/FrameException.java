/*
 * Checked exception type that adds nothing to Exception.
 */
package unnamed;

public final class FrameException extends Exception {
}
