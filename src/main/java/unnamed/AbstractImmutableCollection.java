/*
 * Declares an abstract subclass of CollectionBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractImmutableCollection extends CollectionBase {}
