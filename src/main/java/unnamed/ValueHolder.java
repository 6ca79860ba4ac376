/*
 * Contract for an object that exposes a value and can be released.
 */
package unnamed;

public interface ValueHolder {
    void release();

    Object getValue();
}
