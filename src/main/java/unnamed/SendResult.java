/*
 * Four outcomes: SUCCESS, PERMANENT_FAILURE, RETRIABLE_FAILURE and BUFFERED; ordinals follow this
 * declaration order.
 */
package unnamed;

public enum SendResult {
    SUCCESS,

    PERMANENT_FAILURE,

    RETRIABLE_FAILURE,

    BUFFERED
}
