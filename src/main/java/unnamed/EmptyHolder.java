/*
 * Empty final class that only tags itself as a Marker.
 */
package unnamed;

public final class EmptyHolder implements Marker {
}
