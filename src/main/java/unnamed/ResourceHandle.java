/*
 * A one-method contract: close, taking no arguments and returning nothing.
 */
package unnamed;

public interface ResourceHandle {
    void close();
}
