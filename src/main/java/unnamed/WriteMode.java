/*
 * Write mode enum whose only constant is APPEND.
 */
package unnamed;

public enum WriteMode {
    APPEND
}
