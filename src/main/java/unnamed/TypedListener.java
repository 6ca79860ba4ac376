/*
 * Marker interface extending VectorValue with no members of its own.
 */
package unnamed;

public interface TypedListener extends VectorValue {
}
