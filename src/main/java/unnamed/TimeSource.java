/*
 * Supplies the current time in milliseconds through one method, so callers read time without
 * calling the system clock directly.
 */
package unnamed;

public interface TimeSource {
    long nowMillis();
}
