/*
 * Adds no members of its own except one shared INSTANCE.
 */
package unnamed;

public final class EmptyObserver extends ObserverBaseKt {
	public static final EmptyObserver INSTANCE = new EmptyObserver();
}
