/*
 * Exposes one shared instance of a class with no state or behaviour.
 */
package unnamed;

public final class NoOpFragmentManager {
    public static final NoOpFragmentManager INSTANCE = new NoOpFragmentManager();
}
