/*
 * Holds a growable element array, its used count and a pending entry.
 */
package unnamed;

public final class ElementBuffer {
    public Object[] elements;
    public int count;
    public PendingEntry pending;
}
