/*
 * Three event kinds, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum EventType {
    QUERY,
    VIEW,
    CLICK;
}
