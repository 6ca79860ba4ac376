/*
 * Marker interface that adds no members to Listener3; it only gives the type its own name.
 */
package unnamed;

public interface ScrollListener2 extends Listener3 {
}
