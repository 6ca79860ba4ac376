/*
 * Declares RemoteMarker as a subtype of CapacityList with no members of its own.
 */
package unnamed;

public interface RemoteMarker extends CapacityList {
}
