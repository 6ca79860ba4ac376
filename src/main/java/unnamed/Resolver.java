/*
 * Declares a single method that maps a ResolveInput to a result object.
 */
package unnamed;

public interface Resolver {
    Object resolve(ResolveInput input);
}
