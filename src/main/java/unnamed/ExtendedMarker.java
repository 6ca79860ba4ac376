/*
 * Adds no members; it only narrows RemoteCallbacks to a separate type.
 */
package unnamed;

public interface ExtendedMarker extends RemoteCallbacks {
}
