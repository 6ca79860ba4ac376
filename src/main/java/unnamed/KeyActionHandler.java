/*
 * Declares no members of its own and only inherits those of CapacityList.
 */
package unnamed;

public interface KeyActionHandler extends CapacityList {
}
