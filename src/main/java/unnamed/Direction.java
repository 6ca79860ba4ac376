/*
 * Four directions: up, down, left and right.
 */
package unnamed;

public enum Direction {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
